/*
 * Routes text from a verification field to a screen function together with the stored view model:
 * kind 0 to onCodeChanged, kind 1 to onWhatICallYouChanged, and any other kind to onOtpChanged.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import kotlin.jvm.functions.Function1;

/**
 * Text input callback bound to a VerificationViewModel; kind selects which handler runs.
 */
public final class VerificationStateHandler implements Function1 {

    public final int kind;
    public final VerificationViewModel viewModel;


    public VerificationStateHandler(VerificationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a String or null; other types throw ClassCastException.
        String str = (String) obj;
        switch (i) {
            case 0:
                return VerificationScreenKt.onCodeChanged(this.viewModel, str);
            case 1:
                return VerificationScreenKt.onWhatICallYouChanged(this.viewModel, str);
            default:
                return VerificationScreenKt.onOtpChanged(this.viewModel, str);
        }
    }
}
