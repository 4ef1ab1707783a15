/*
 * Holds one untyped argument, an int and an index, and when called back with a Composer and a
 * second int re-runs one composable from one of several screens. These are alarm settings, drug
 * log, food search, manual glucose history, the daily glucose legend, help pages, steps and
 * calories, the glucose card loading indicator, notifications and onboarding. The argument is
 * stored as Object and cast only inside the chosen branch, so it must be of the type that branch
 * expects.
 */
package com.quavovan.presentation.feature.alarmSettings.composables;

import androidx.compose.runtime.Composer;

import com.quavovan.data.local.entity.GlucoseEntity;
import com.quavovan.data.local.entity.NotificationEntity;
import com.quavovan.presentation.feature.drugLog.DrugLogScreenKt;
import com.quavovan.presentation.feature.drugLog.DrugLogViewModel;
import com.quavovan.presentation.feature.foodLog.FoodLogScreenKt;
import com.quavovan.presentation.feature.foodLog.FoodLogViewModel;
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryScreenKt;
import com.quavovan.presentation.feature.glucoseTrend.DailyGlucoseChartKt;
import com.quavovan.presentation.feature.help.HelpModel;
import com.quavovan.presentation.feature.help.HelpScreenKt;
import com.quavovan.presentation.feature.home.fitnessCard.FitnessViewModel;
import com.quavovan.presentation.feature.home.fitnessCard.MonitorStepsAndCaloriesKt;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseCardKt;
import com.quavovan.presentation.feature.notification.NotificationScreenKt;
import com.quavovan.presentation.feature.onboarding.OnBoardingScreenKt;
import com.quavovan.presentation.model.OnBoardingModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Recomposition callbacks for composables with one captured argument; id selects which one
public final class ScreenContentComposable implements Function2 {
    public final int id;
    /**
     * Its runtime type must match id: for example, id 3 needs a GlucoseEntity and id 4 a List,
     * otherwise the cast throws ClassCastException.
     */
    public final Object argument;
    public final int changed;

    /**
     * As in the other recomposition callbacks, the second parameter sets changed and the third
     * sets id, which is not the field order.
     */
    public ScreenContentComposable(Object obj, int i, int i2) {
        this.id = i2;
        this.argument = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a null second argument throws NullPointerException for
        // every id.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AlarmSettingsScreenKt.invokeAlarmSettingFeature$lambda$37$lambda$24$lambda$23((String) this.argument, this.changed, composer, intValue);
            case 1:
                return DrugLogScreenKt.DrugLogContent$lambda$23((DrugLogViewModel) this.argument, this.changed, composer, intValue);
            case 2:
                return FoodLogScreenKt.FoodSearchPage$lambda$6$lambda$5((FoodLogViewModel) this.argument, this.changed, composer, intValue);
            case 3:
                return GlucoseManualHistoryScreenKt.HistoryCard$lambda$4((GlucoseEntity) this.argument, this.changed, composer, intValue);
            case 4:
                return DailyGlucoseChartKt.renderGlucoseLegend((List) this.argument, this.changed, composer, intValue);
            case 5:
                return HelpScreenKt.renderViewPagerItem$lambda$10((HelpModel) this.argument, this.changed, composer, intValue);
            case 6:
                return MonitorStepsAndCaloriesKt.StepCaloriePage$lambda$12((FitnessViewModel) this.argument, this.changed, composer, intValue);
            case 7:
                // The captured Integer is cast but not unboxed, so a null argument passes through
                // this branch to the callee as null.
                return GlucoseCardKt.rotatingLoadingIndicatorUpdate((Integer) this.argument, this.changed, composer, intValue);
            case 8:
                return NotificationScreenKt.updateNotificationItem((NotificationEntity) this.argument, this.changed, composer, intValue);
            // Ids above 8 or below 0 fall to onboarding, which then expects an OnBoardingModel.
            default:
                return OnBoardingScreenKt.recompose$lambda$29((OnBoardingModel) this.argument, this.changed, composer, intValue);
        }
    }
}
