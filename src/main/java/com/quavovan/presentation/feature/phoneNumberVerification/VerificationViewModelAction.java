/*
 * Click handler bound to a VerificationViewModel and a phone number. Invoking it calls
 * onSendCodeClicked when kind is 0 and onResendCodeClicked for any other kind, passing both stored
 * values and returning the call's result.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import kotlin.jvm.functions.Function0;

public final class VerificationViewModelAction implements Function0 {

    public final int kind;
    public final String phoneNumber;
    public final VerificationViewModel viewModel;


    public VerificationViewModelAction(VerificationViewModel viewModel, String str, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.phoneNumber = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return VerificationScreenKt.onSendCodeClicked(this.viewModel, this.phoneNumber);
            default:
                return VerificationScreenKt.onResendCodeClicked(this.viewModel, this.phoneNumber);
        }
    }
}
