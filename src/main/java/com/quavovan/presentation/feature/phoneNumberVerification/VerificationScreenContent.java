/*
 * Supplies Compose with a Composer-and-int body for the countdown timer when kind is 0, or for the
 * send-code button for any other kind. Both receive the same stored view model, phone number and
 * index, along with the Composer and the unboxed int, so the two pieces of UI share one set of
 * captured inputs.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class VerificationScreenContent implements Function2 {

    public final int kind;

    public final int index;
    public final String phoneNumber;
    public final VerificationViewModel viewModel;


    public VerificationScreenContent(VerificationViewModel viewModel, String str, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.phoneNumber = str;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return VerificationScreenKt.recomposeCountdownTimer(this.viewModel, this.phoneNumber, this.index, composer, intValue);
            default:
                return VerificationScreenKt.recomposeSendCodeButton(this.viewModel, this.phoneNumber, this.index, composer, intValue);
        }
    }
}
