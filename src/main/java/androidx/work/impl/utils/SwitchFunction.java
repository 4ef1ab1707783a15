/*
 * One Function1 class holds thirty bodies, and the kind fixed at construction picks one of them in
 * invoke. That branch casts the single argument to its type and returns whatever one static helper
 * gives for it. The instance keeps no state beyond kind, so one instance can be shared across
 * calls. Most branches take a feature screen's state object, and the others take a Context, a
 * chart or a click payload.
 */
package androidx.work.impl.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;
import com.quavovan.presentation.feature.chartDetail.ChartDetailScreenKt;
import com.quavovan.presentation.feature.detail.DetailState;
import com.quavovan.presentation.feature.detail.DetailViewModel;
import com.quavovan.presentation.feature.detail.DetailViewModel$handleInitializeCgmManager$2$1;
import com.quavovan.presentation.feature.detail.DetailViewModel$handlePairDevice$2;
import com.quavovan.presentation.feature.drugLog.DrugLogState;
import com.quavovan.presentation.feature.drugLog.DrugLogViewModel;
import com.quavovan.presentation.feature.foodLog.FoodLogState;
import com.quavovan.presentation.feature.foodLog.FoodLogViewModel;
import com.quavovan.presentation.feature.gadget.GadgetModel;
import com.quavovan.presentation.feature.gadget.GadgetState;
import com.quavovan.presentation.feature.gadget.GadgetViewModel;
import com.quavovan.presentation.feature.gadget.GadgetViewModel$unPairGadget$2;
import com.quavovan.presentation.feature.gadget.composables.GadgetDialogKt;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseAPGChartKt;
import com.quavovan.presentation.feature.glucoseTrend.GlucosePieChartKt;
import com.quavovan.presentation.feature.home.HomeScreenKt;
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringScreenKt;
import com.quavovan.presentation.feature.home.model.ActionType;
import com.quavovan.presentation.feature.home.model.GlucoseCardAction;
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToFitnessState;
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairState;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel;

import kotlin.jvm.functions.Function1;

// Shared Function1 whose body is chosen by kind.
public final class SwitchFunction implements Function1 {
    /**
     * Values 0 to 28 pick their own case, and every other value, negative ones included, reaches
     * the default branch.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Callers see only Object in and Object out, so the result type depends on which helper the
     * kind selects.
     */
    @Override
    public final Object invoke(final Object o) {
        // Each cast checks the argument against the branch's type, so pairing a kind with the
        // wrong argument fails with ClassCastException. A null argument passes every cast and goes
        // on to the helper.
        switch (this.kind) {
            // Kind 0 takes a Long, so new SwitchFunction(0).invoke(5L) returns
            // PreferenceUtils.a(5L).
            case 0:
                return PreferenceUtils.a((Long) o);
            // Kinds 1, 18 and 23 each take a Context and return whatever the named helper builds
            // from it.
            case 1:
                final Context context = (Context) o;
                return ChartDetailScreenKt.createCombinedChart(context);
            // Kinds 2 to 6 all take a DetailState. Kinds 5 and 6 call helpers on the
            // DetailViewModel$ classes rather than on DetailViewModel itself.
            case 2:
                final DetailState detailState = (DetailState) o;
                return DetailViewModel.toInitializingState(detailState);
            case 3:
                final DetailState detailState2 = (DetailState) o;
                return DetailViewModel.toScanningState(detailState2);
            case 4:
                final DetailState detailState3 = (DetailState) o;
                return DetailViewModel.toPairedState(detailState3);
            case 5:
                final DetailState detailState4 = (DetailState) o;
                return DetailViewModel$handleInitializeCgmManager$2$1.toSuccessState(detailState4);
            case 6:
                final DetailState detailState5 = (DetailState) o;
                return DetailViewModel$handlePairDevice$2.updatePairingState(detailState5);
            // Kinds 7 and 8 share DrugLogState, and 9 and 10 share FoodLogState; within each pair
            // only the helper differs.
            case 7:
                final DrugLogState drugLogState = (DrugLogState) o;
                return DrugLogViewModel.stateWithLoading(drugLogState);
            case 8:
                final DrugLogState drugLogState2 = (DrugLogState) o;
                return DrugLogViewModel.stateWithoutLoading(drugLogState2);
            case 9:
                final FoodLogState foodLogState = (FoodLogState) o;
                return FoodLogViewModel.withLoadingStopped(foodLogState);
            case 10:
                final FoodLogState foodLogState2 = (FoodLogState) o;
                return FoodLogViewModel.withLoadingStarted(foodLogState2);
            // Kinds 11 to 16 all take GadgetState, and 15 and 16 call
            // GadgetViewModel$unPairGadget$2 instead of GadgetViewModel.
            case 11:
                final GadgetState gadgetState = (GadgetState) o;
                return GadgetViewModel.startUnPairing(gadgetState);
            case 12:
                final GadgetState gadgetState2 = (GadgetState) o;
                return GadgetViewModel.markPaired(gadgetState2);
            case 13:
                final GadgetState gadgetState3 = (GadgetState) o;
                return GadgetViewModel.clearFlags(gadgetState3);
            case 14:
                final GadgetState gadgetState4 = (GadgetState) o;
                return GadgetViewModel.startLoadingContacts(gadgetState4);
            case 15:
                final GadgetState gadgetState5 = (GadgetState) o;
                return GadgetViewModel$unPairGadget$2.resetOnFailure(gadgetState5);
            case 16:
                final GadgetState gadgetState6 = (GadgetState) o;
                return GadgetViewModel$unPairGadget$2.resetOnSuccess(gadgetState6);
            // Kind 17 is the only branch that takes a GadgetModel.
            case 17:
                final GadgetModel gadgetModel = (GadgetModel) o;
                return GadgetDialogKt.noopGadgetSave(gadgetModel);
            case 18:
                final Context context2 = (Context) o;
                return GlucoseAPGChartKt.createPercentileChart(context2);
            // Kind 19 is the only branch that takes a PieChart rather than a Context or a state
            // object.
            case 19:
                final PieChart pieChart = (PieChart) o;
                return GlucosePieChartKt.invalidateChart(pieChart);
            // Kinds 20 and 22 both take ActionType but call different HomeScreenKt helpers, so
            // they cannot be swapped even though their argument types match.
            case 20:
                final ActionType actionType = (ActionType) o;
                return HomeScreenKt.noOpActionClick(actionType);
            case 21:
                final GlucoseCardAction glucoseCardAction = (GlucoseCardAction) o;
                return HomeScreenKt.noOpGlucoseCardAction(glucoseCardAction);
            case 22:
                final ActionType actionType2 = (ActionType) o;
                return HomeScreenKt.noOpActionCardsGridClick(actionType2);
            case 23:
                final Context context3 = (Context) o;
                return GlucoseMonitoringScreenKt.createChart(context3);
            // Kinds 24 to 26 take RequestPermissionsToFitnessState, while 27, 28 and the default
            // take RequestPermissionsToPairState.
            case 24:
                final RequestPermissionsToFitnessState requestPermissionsToFitnessState = (RequestPermissionsToFitnessState) o;
                return RequestPermissionsToFitnessViewModel.permissionsDeniedState(requestPermissionsToFitnessState);
            case 25:
                final RequestPermissionsToFitnessState requestPermissionsToFitnessState2 = (RequestPermissionsToFitnessState) o;
                return RequestPermissionsToFitnessViewModel.checkingPermissionsState(requestPermissionsToFitnessState2);
            case 26:
                final RequestPermissionsToFitnessState requestPermissionsToFitnessState3 = (RequestPermissionsToFitnessState) o;
                return RequestPermissionsToFitnessViewModel.dismissDialogState(requestPermissionsToFitnessState3);
            case 27:
                final RequestPermissionsToPairState requestPermissionsToPairState = (RequestPermissionsToPairState) o;
                return RequestPermissionsToPairViewModel.checkingPermissionsState(requestPermissionsToPairState);
            case 28:
                final RequestPermissionsToPairState requestPermissionsToPairState2 = (RequestPermissionsToPairState) o;
                return RequestPermissionsToPairViewModel.gpsDialogShownState(requestPermissionsToPairState2);
            // Any kind not listed above lands here, for example 29 or 99, and its argument is cast
            // to RequestPermissionsToPairState.
            default:
                final RequestPermissionsToPairState requestPermissionsToPairState3 = (RequestPermissionsToPairState) o;
                return RequestPermissionsToPairViewModel.permissionsDialogShownState(requestPermissionsToPairState3);
        }
    }
}
