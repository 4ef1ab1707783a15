/*
 * Re-invokes one of thirty parameterless screen and preview restart functions across the app with
 * a Composer and an int, picked by index, each receiving the captured changed value. It captures
 * no view model, so it fits only composables whose sole inputs are the flags and the Composer.
 * Indices 0 to 28 map to fixed cases and every other value falls to the register screen preview,
 * so a new case needs an index that collides with no existing one.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.help.HelpScreenKt;
import com.quavovan.presentation.feature.home.HomeScreenKt;
import com.quavovan.presentation.feature.home.fitnessCard.MonitorStepsAndCaloriesKt;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseCardKt;
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringScreenKt;
import com.quavovan.presentation.feature.inputGlucose.InputGlucoseScreenKt;
import com.quavovan.presentation.feature.main.composables.CustomTopBarKt;
import com.quavovan.presentation.feature.main.composables.DrawerKt;
import com.quavovan.presentation.feature.main.composables.MainScreenKt;
import com.quavovan.presentation.feature.notification.NotificationScreenKt;
import com.quavovan.presentation.feature.onboarding.OnBoardingScreenKt;
import com.quavovan.presentation.feature.pair.composables.PairScreenKt;
import com.quavovan.presentation.feature.phoneNumberVerification.VerificationScreenKt;
import com.quavovan.presentation.feature.profile.EditProfileScreenKt;
import com.quavovan.presentation.feature.profile.ProfileScreenKt;
import com.quavovan.presentation.feature.register.RegisterScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenComposableDispatcher implements Function2 {
    public final int index;
    public final int changed;

    /**
     * Constructor order is reversed relative to use: i is stored as changed and i2 as the selector
     * index, so callers pass the flags first.
     */
    public ScreenComposableDispatcher(int i, int i2) {
        this.index = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        // Unboxed before the switch for every index, so the second argument must be a non-null
        // Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            // Case 0 is the only target in this package; cases 1 to 29 reach help, home, glucose
            // card, input, top bar, drawer, main, notification, onboarding, pair, verification,
            // profile and register screens.
            case 0:
                return GlucoseTrendScreenKt.glucoseTrendScreenRestart(this.changed, composer, intValue);
            // HelpScreenKt owns indices 1 and 2; index 1 calls its own
            // onBoardingScreenPreviewRestart, a different function from the same-named one in
            // OnBoardingScreenKt at index 16.
            case 1:
                return HelpScreenKt.onBoardingScreenPreviewRestart(this.changed, composer, intValue);
            case 2:
                return HelpScreenKt.helpScreenRestart(this.changed, composer, intValue);
            case 3:
                return HomeScreenKt.requestPermissionsRestart(this.changed, composer, intValue);
            case 4:
                return HomeScreenKt.homeScreenPreviewRestart(this.changed, composer, intValue);
            case 5:
                return MonitorStepsAndCaloriesKt.monitorStepsAndCaloriesPreviewRestart(this.changed, composer, intValue);
            case 6:
                return GlucoseCardKt.glucoseCardRestart(this.changed, composer, intValue);
            case 7:
                return GlucoseCardKt.glucoseCardPreviewRestart(this.changed, composer, intValue);
            case 8:
                return GlucoseMonitoringScreenKt.glucoseMonitoringScreenPreviewRestart(this.changed, composer, intValue);
            case 9:
                return InputGlucoseScreenKt.inputGlucoseScreenPreviewRestart(this.changed, composer, intValue);
            case 10:
                return CustomTopBarKt.customTopBarPreviewRestart(this.changed, composer, intValue);
            // DrawerKt and VerificationScreenKt both expose makeLineRestart, at indices 11 and 20,
            // so the owning class, not the method name, tells which one runs.
            case 11:
                return DrawerKt.makeLineRestart(this.changed, composer, intValue);
            case 12:
                return DrawerKt.sidebarMenuPreviewRestart(this.changed, composer, intValue);
            case 13:
                return MainScreenKt.mainScreenPreviewRestart(this.changed, composer, intValue);
            case 14:
                return MainScreenKt.mainScreenRestart(this.changed, composer, intValue);
            case 15:
                return NotificationScreenKt.previewNotificationItemRestart(this.changed, composer, intValue);
            case 16:
                return OnBoardingScreenKt.onBoardingScreenPreviewRestart(this.changed, composer, intValue);
            case 17:
                return PairScreenKt.pulseTransitionRestart(this.changed, composer, intValue);
            case 18:
                return PairScreenKt.enterSnRestart(this.changed, composer, intValue);
            case 19:
                return PairScreenKt.pairScreenPreviewRestart(this.changed, composer, intValue);
            case 20:
                return VerificationScreenKt.makeLineRestart(this.changed, composer, intValue);
            case 21:
                return VerificationScreenKt.whatICallYouRestart(this.changed, composer, intValue);
            case 22:
                return VerificationScreenKt.phoneNumberVerificationScreenPreviewRestart(this.changed, composer, intValue);
            // headerTextRestart likewise exists in both VerificationScreenKt at index 23 and
            // RegisterScreenKt at index 28.
            case 23:
                return VerificationScreenKt.headerTextRestart(this.changed, composer, intValue);
            case 24:
                return VerificationScreenKt.verificationCodeTextRestart(this.changed, composer, intValue);
            case 25:
                return EditProfileScreenKt.editProfileScreenPreviewRestart(this.changed, composer, intValue);
            case 26:
                return ProfileScreenKt.profilePreviewRestart(this.changed, composer, intValue);
            case 27:
                return RegisterScreenKt.enterPhoneNumberTextRestart(this.changed, composer, intValue);
            case 28:
                return RegisterScreenKt.headerTextRestart(this.changed, composer, intValue);
            // Index 29 and any value outside 0 to 28, negatives included, land here.
            default:
                return RegisterScreenKt.registerScreenPreviewRestart(this.changed, composer, intValue);
        }
    }
}
