/*
 * A two-argument function that forwards a Composer and an int, plus the stored changed value, to
 * one of thirty preview or recompose functions spread across the app's screens, selected by id.
 * Ids 0 to 28 each map to exactly one function, and any other id, negative ones included, falls to
 * the default branch. Only the id and the changed value are stored, so each target needs its own
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torvebex.products.ui.feature.common.NetworkErrorKt;
import com.torvebex.products.ui.feature.common.NotFindItemKt;
import com.torvebex.products.ui.feature.common.ProgressKt;
import com.quavovan.presentation.feature.alarmSettings.composables.AlarmSettingsScreenKt;
import com.quavovan.presentation.feature.chartDetail.ChartDetailScreenKt;
import com.quavovan.presentation.feature.chat.ChatScreenKt;
import com.quavovan.presentation.feature.common.CustomAlertDialogKt;
import com.quavovan.presentation.feature.common.CustomBottomSheetDialogKt;
import com.quavovan.presentation.feature.common.CustomDialogKt;
import com.quavovan.presentation.feature.common.CustomSwitchKt;
import com.quavovan.presentation.feature.common.GlucoseSliderKt;
import com.quavovan.presentation.feature.common.LoadingDialogKt;
import com.quavovan.presentation.feature.common.PersianRadioButtonKt;
import com.quavovan.presentation.feature.common.VerticalShamsiDatePickerKt;
import com.quavovan.presentation.feature.common.VerticalTimePickerKt;
import com.quavovan.presentation.feature.conditionRoles.ConditionRolesScreenKt;
import com.quavovan.presentation.feature.drugLog.DrugLogScreenKt;
import com.quavovan.presentation.feature.foodLog.FoodLogScreenKt;
import com.quavovan.presentation.feature.gadget.composables.GadgetDialogKt;
import com.quavovan.presentation.feature.gadget.composables.GadgetScreenKt;
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryScreenKt;
import com.quavovan.presentation.feature.glucoseTrend.BloodSugarLBGIChartKt;
import com.quavovan.presentation.feature.glucoseTrend.DailyGlucoseChartKt;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseAPGChartKt;
import com.quavovan.presentation.feature.glucoseTrend.GlucosePieChartKt;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke; a value outside 0 to 28 selects the glucose trend screen
     * function.
     */
    public final int id;
    /**
     * Passed unchanged as the first argument to every target function.
     */
    public final int changed;

    /**
     * The parameters come in the order changed then id, while the fields are assigned in the
     * reverse order.
     */
    public ComposeDispatchLambda(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        int selector = this.id;
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException for a null second argument and ClassCastException
        // for a non-Integer one.
        int intValue = (Integer) p2;
        switch (selector) {
            // Ids 0 to 3 reach dialog and input field functions in this same package, which is why
            // those classes need no import.
            case 0:
                result = AddContactDialogKt.showPreviewUpdate(this.changed, composer, intValue);
                break;
            case 1:
                result = NewSensorDialogKt.recomposeShowPreviewNewSensorDialog(this.changed, composer, intValue);
                break;
            case 2:
                result = OTPInputFieldKt.renderPreview(this.changed, composer, intValue);
                break;
            case 3:
                result = UpdateDialogKt.showPreviewScope(this.changed, composer, intValue);
                break;
            // Ids 4 to 6 reach the network error, not-found and progress components.
            case 4:
                result = NetworkErrorKt.invokeNetworkErrorPreview(this.changed, composer, intValue);
                break;
            case 5:
                result = NotFindItemKt.previewNotFindItem(this.changed, composer, intValue);
                break;
            case 6:
                result = ProgressKt.previewProgress(this.changed, composer, intValue);
                break;
            // Ids 7 to 9 reach the alarm settings, chart detail and chat screens.
            case 7:
                result = AlarmSettingsScreenKt.invokeShowPreview(this.changed, composer, intValue);
                break;
            case 8:
                result = ChartDetailScreenKt.restartGlucoseCirclePreview(this.changed, composer, intValue);
                break;
            case 9:
                result = ChatScreenKt.updatePreviewChatScreen(this.changed, composer, intValue);
                break;
            // Ids 10 to 18 reach shared widgets from the common feature package: the dialogs, a
            // switch, a slider, a loading dialog, a radio button and the date and time pickers.
            case 10:
                result = CustomAlertDialogKt.updateShowPreview(this.changed, composer, intValue);
                break;
            case 11:
                result = CustomBottomSheetDialogKt.invokeExampleUsagePreview(this.changed, composer, intValue);
                break;
            case 12:
                result = CustomDialogKt.previewRecompose(this.changed, composer, intValue);
                break;
            case 13:
                result = CustomSwitchKt.showPreviewScope(this.changed, composer, intValue);
                break;
            case 14:
                result = GlucoseSliderKt.invokePreviewCustomSlider(this.changed, composer, intValue);
                break;
            case 15:
                result = LoadingDialogKt.recomposeLoadingDialogPreview(this.changed, composer, intValue);
                break;
            case 16:
                result = PersianRadioButtonKt.recomposePreview(this.changed, composer, intValue);
                break;
            case 17:
                result = VerticalShamsiDatePickerKt.recomposePreview(this.changed, composer, intValue);
                break;
            case 18:
                result = VerticalTimePickerKt.previewVerticalDatePicker(this.changed, composer, intValue);
                break;
            // Ids 19 to 24 reach the condition roles, drug log, food log, gadget and manual
            // glucose history screens.
            case 19:
                result = ConditionRolesScreenKt.previewConditionRoles(this.changed, composer, intValue);
                break;
            case 20:
                result = DrugLogScreenKt.recomposeDrugScreenPreview(this.changed, composer, intValue);
                break;
            case 21:
                result = FoodLogScreenKt.previewFoodLog(this.changed, composer, intValue);
                break;
            case 22:
                result = GadgetDialogKt.recomposePreviewAddGadgetDialog(this.changed, composer, intValue);
                break;
            case 23:
                result = GadgetScreenKt.recomposeShowPreview(this.changed, composer, intValue);
                break;
            case 24:
                result = GlucoseManualHistoryScreenKt.recomposePreview(this.changed, composer, intValue);
                break;
            // Ids 25 to 28 reach the glucose chart functions.
            case 25:
                result = BloodSugarLBGIChartKt.renderPreviewLBGIChart(this.changed, composer, intValue);
                break;
            case 26:
                result = DailyGlucoseChartKt.renderShowPreview(this.changed, composer, intValue);
                break;
            case 27:
                result = GlucoseAPGChartKt.invokeGlucosePercentileChartPreview(this.changed, composer, intValue);
                break;
            case 28:
                result = GlucosePieChartKt.showPreviewGlucoseLevelChartScope(this.changed, composer, intValue);
                break;
            // Reached for id 29 and for every other value outside 0 to 28.
            default:
                result = GlucoseTrendScreenKt.invokeGlucosePieChartTitle(this.changed, composer, intValue);
                break;
        }
        return result;
    }
}
