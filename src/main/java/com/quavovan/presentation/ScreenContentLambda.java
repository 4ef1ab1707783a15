/*
 * Wraps one of nine screen recompositions as a Function2 over a Composer and an Integer of flags.
 * The constructor captures one object (a Modifier for id 0 and a view model for ids 1 to 8), plus
 * changed and defaults masks and an id. Invoke unboxes the flags and calls the recompose method
 * that the id selects, passing the object, both masks, the composer and the flags, and returns its
 * result. Every branch uses that same argument order, so a new case takes the same five values.
 */
package com.quavovan.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel;
import com.quavovan.presentation.feature.alarmSettings.composables.AlarmSettingsScreenKt;
import com.quavovan.presentation.feature.gadget.GadgetViewModel;
import com.quavovan.presentation.feature.gadget.composables.GadgetScreenKt;
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryScreenKt;
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryViewModel;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendScreenKt;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendViewModel;
import com.quavovan.presentation.feature.home.fitnessCard.FitnessViewModel;
import com.quavovan.presentation.feature.home.fitnessCard.MonitorStepsAndCaloriesKt;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseCardKt;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel;
import com.quavovan.presentation.feature.notification.NotificationScreenKt;
import com.quavovan.presentation.feature.notification.NotificationViewModel;
import com.quavovan.presentation.feature.sharing.SharingViewModel;
import com.quavovan.presentation.feature.sharing.composables.ShareScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which screen this instance recomposes
    public final int id;
    /**
     * Must be of the type the id's branch casts to, or invoke throws ClassCastException.
     */
    public final Object argument;
    /**
     * Both masks are fixed at construction and passed unchanged, while the flags can differ on
     * each invoke call.
     */
    public final int changed;
    public final int defaults;

    /**
     * Id is the last constructor argument, after the two masks.
     */
    public ScreenContentLambda(Object argument, int changed, int defaults, int id) {
        this.id = id;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int id = this.id;
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException if the flags object is null, before any screen is
        // touched.
        int flags = ((Integer) flagsObject).intValue();
        // Ids 0 to 7 match the cases one to one; 8 and any other value, such as -1 or 20,
        // recompose the share screen.
        switch (id) {
            case 0:
                Object modifier = this.argument;
                int appChanged = this.changed;
                // The only branch whose captured object is not a view model.
                return AppNavigationKt.appNavigationRecompose((Modifier) modifier, appChanged, this.defaults, composer, flags);
            case 1:
                Object alarmViewModel = this.argument;
                return AlarmSettingsScreenKt.alarmSettingsScreenRecompose((AlarmSettingsViewModel) alarmViewModel, this.changed, this.defaults, composer, flags);
            case 2:
                Object gadgetViewModel = this.argument;
                return GadgetScreenKt.gadgetScreenRecompose((GadgetViewModel) gadgetViewModel, this.changed, this.defaults, composer, flags);
            case 3:
                Object historyViewModel = this.argument;
                return GlucoseManualHistoryScreenKt.glucoseManualHistoryScreenRecompose((GlucoseManualHistoryViewModel) historyViewModel, this.changed, this.defaults, composer, flags);
            case 4:
                Object trendViewModel = this.argument;
                return GlucoseTrendScreenKt.glucoseTrendScreenRecompose((GlucoseTrendViewModel) trendViewModel, this.changed, this.defaults, composer, flags);
            case 5:
                Object fitnessViewModel = this.argument;
                int fitnessChanged = this.changed;
                return MonitorStepsAndCaloriesKt.monitorStepsAndCaloriesRecompose((FitnessViewModel) fitnessViewModel, fitnessChanged, this.defaults, composer, flags);
            case 6:
                Object glucoseViewModel = this.argument;
                int glucoseChanged = this.changed;
                return GlucoseCardKt.glucoseCardRecompose((GlucoseViewModel) glucoseViewModel, glucoseChanged, this.defaults, composer, flags);
            case 7:
                Object notificationViewModel = this.argument;
                return NotificationScreenKt.notificationScreenRecompose((NotificationViewModel) notificationViewModel, this.changed, this.defaults, composer, flags);
            default:
                Object sharingViewModel = this.argument;
                int shareChanged = this.changed;
                return ShareScreenKt.shareScreenRecompose((SharingViewModel) sharingViewModel, shareChanged, this.defaults, composer, flags);
        }
    }
}
