/*
 * Zero-argument function that needs no captured state and returns one of four results chosen by
 * kind. Those are the goToNextPageEffect of the sendRequestVerificationCode$2 and $4 handlers,
 * then noOpAction and noOpUnit.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import kotlin.jvm.functions.Function0;

public final class VerificationDefaultAction implements Function0 {

    public final int kind;


    public VerificationDefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return VerificationViewModel$sendRequestVerificationCode$2.goToNextPageEffect();
            case 1:
                return VerificationViewModel$sendRequestVerificationCode$4.goToNextPageEffect();
            case 2:
                return VerificationScreenKt.noOpAction();
            default:
                return VerificationScreenKt.noOpUnit();
        }
    }
}
