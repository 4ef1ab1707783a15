/*
 * Adapts four composable bodies from the onboarding, pair and phone verification screens to one
 * two-argument function type, so a single class can be handed to Compose wherever a
 * Composer-and-int body is expected. The constructor fixes the callback, an index passed through
 * untouched and kind, and each invoke forwards them with the Composer and unboxed int to the
 * chosen function.
 */
package com.quavovan.presentation.feature.onboarding;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.pair.composables.PairScreenKt;
import com.quavovan.presentation.feature.phoneNumberVerification.VerificationScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * Composable lambda shared by several screens; kind selects which body runs.
 */
public final class OnBoardingScreenLambda implements Function2 {

    /**
     * Picks the body: 0, 1 and 2 select specific functions, and every other value, negatives
     * included, falls through to recomposeChangeYourPhoneNumberText.
     */
    public final int kind;

    public final Function0 callback;

    public final int index;


    public OnBoardingScreenLambda(int index, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // p2 must be a non-null Integer; null throws NullPointerException on unboxing and any
        // other type fails the cast.
        int intValue = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                return OnBoardingScreenKt.recomposeStartRegisterButton(this.callback, this.index, composer, intValue);
            case 1:
                return OnBoardingScreenKt.recomposeOnBoardingScreen(this.callback, this.index, composer, intValue);
            case 2:
                return PairScreenKt.updateBarcodeScanButton(this.callback, this.index, composer, intValue);
            default:
                return VerificationScreenKt.recomposeChangeYourPhoneNumberText(this.callback, this.index, composer, intValue);
        }
    }
}
