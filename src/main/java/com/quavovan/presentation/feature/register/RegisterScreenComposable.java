/*
 * Recomposes a screen section that needs no captured view model, only the changed flags, as a
 * Function2 of (Composer, Integer). Variant 0 reaches the register header, 1 and 2 the share
 * screen header and content, and any other value the splash screen, so one class serves three
 * features.
 */
package com.quavovan.presentation.feature.register;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.sharing.composables.ShareScreenKt;
import com.quavovan.presentation.feature.splash.SplashScreenKt;

import kotlin.jvm.functions.Function2;

public final class RegisterScreenComposable implements Function2 {
    public final int variant;
    public final int changed;

    public RegisterScreenComposable(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed before the switch, so a null second argument throws NullPointerException
        // for every variant.
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return RegisterScreenKt.recomposeRegisterHeader(changed, composer, intValue);
            case 1:
                return ShareScreenKt.recomposeShareHeader(changed, composer, intValue);
            case 2:
                return ShareScreenKt.recomposeShareContent(changed, composer, intValue);
            default:
                return SplashScreenKt.recomposeSplashScreen(changed, composer, intValue);
        }
    }
}
