/*
 * A two-argument Compose lambda, taking a Composer and an Integer, that forwards to composables in
 * the gadget, help, home, glucose-card, glucose-monitoring, onboarding, profile and register
 * packages. The three untyped fields primary, secondary and tertiary are cast according to kind.
 * The ints start and end are forwarded together with the composer and the incoming int. The
 * six-argument constructor accepts any kind, and the five-argument one fixes kind 5.
 */
package com.quavovan.presentation.feature.gadget.composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quavovan.presentation.feature.gadget.GadgetViewModel;
import com.quavovan.presentation.feature.help.HelpScreenKt;
import com.quavovan.presentation.feature.home.HomeScreenKt;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseCardKt;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel;
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringScreenKt;
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringViewModel;
import com.quavovan.presentation.feature.home.model.ActionCardModel;
import com.quavovan.presentation.feature.onboarding.OnBoardingScreenKt;
import com.quavovan.presentation.feature.profile.ProfileScreenKt;
import com.quavovan.presentation.feature.profile.ProfileViewModel;
import com.quavovan.presentation.feature.register.RegisterScreenKt;
import com.quavovan.presentation.feature.register.RegisterViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// Shared recomposition lambda for several screens; kind selects the composable to call.
public final class GadgetSectionComposable implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int start;
    public final int end;

    /**
     * Parameter order differs from field order: start, primary, end, secondary, kind, tertiary.
     * For example, new GadgetSectionComposable(3, "a", 1, "b", 0, vm) later calls
     * recomposeSensorCard("a", "b", vm, 3, 1, composer, n).
     */
    public GadgetSectionComposable(int start, Object primary, int end, Object secondary, int kind, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.start = start;
        this.end = end;
    }

    /**
     * Fixes kind 5 and maps i to start and i2 to end, matching the argument order case 5 uses.
     */
    public GadgetSectionComposable(ColumnScope columnScope, int i, PagerState pagerState, Function0 function0, int i2) {
        this.kind = 5;
        this.primary = columnScope;
        this.start = i;
        this.secondary = pagerState;
        this.tertiary = function0;
        this.end = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument, and a wrong type for
        // either argument throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return GadgetScreenKt.recomposeSensorCard((String) this.primary, (String) this.secondary, (GadgetViewModel) this.tertiary, this.start, this.end, composer, intValue);
            case 1:
                return HelpScreenKt.recomposeHelpPager((PagerState) this.primary, (List) this.secondary, (Modifier) this.tertiary, this.start, this.end, composer, intValue);
            case 2:
                return HomeScreenKt.recomposeActionCard((ActionCardModel) this.primary, (Function0) this.secondary, (Modifier) this.tertiary, this.start, this.end, composer, intValue);
            case 3:
                return GlucoseCardKt.recomposeGlucoseCard((Function0) this.primary, (Function0) this.secondary, (GlucoseViewModel) this.tertiary, this.start, this.end, composer, intValue);
            case 4:
                return GlucoseMonitoringScreenKt.recomposeGlucoseMonitoringScreen((Function0) this.primary, (List) this.secondary, (GlucoseMonitoringViewModel) this.tertiary, this.start, this.end, composer, intValue);
            // Kind 5 alone passes start between primary and secondary rather than after tertiary,
            // while end still follows tertiary.
            case 5:
                return OnBoardingScreenKt.recomposeOnBoardingPage((ColumnScope) this.primary, this.start, (PagerState) this.secondary, (Function0) this.tertiary, this.end, composer, intValue);
            case 6:
                return ProfileScreenKt.recomposeProfileScreen((ProfileViewModel) this.primary, (Function0) this.secondary, (Function0) this.tertiary, this.start, this.end, composer, intValue);
            // Any kind above 6 or below 0 reaches the register screen, which needs a
            // RegisterViewModel in primary, a Function1 in secondary and a Function5 in tertiary.
            default:
                return RegisterScreenKt.invokeRegisterScreen((RegisterViewModel) this.primary, (Function1) this.secondary, (Function5) this.tertiary, this.start, this.end, composer, intValue);
        }
    }
}
