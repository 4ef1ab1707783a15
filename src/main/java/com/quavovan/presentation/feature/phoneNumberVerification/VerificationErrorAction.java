/*
 * Defers building a result until invoked. Kinds 0 to 2 treat the stored object as a Throwable and
 * pass it to the matching toErrorEffect, while every other kind treats it as a Function0 for
 * invokeChangePhoneNumberAction.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import kotlin.jvm.functions.Function0;

public final class VerificationErrorAction implements Function0 {

    public final int kind;
    /**
     * Holds a Throwable or a Function0 depending on kind; a mismatch fails with ClassCastException
     * at invoke, not at construction.
     */
    public final Object error;


    public VerificationErrorAction(Object obj, int kind) {
        this.kind = kind;
        this.error = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return VerificationViewModel$handleSendCode$2.toErrorEffect((Throwable) this.error);
            case 1:
                return VerificationViewModel$sendRequestVerificationCode$2.toErrorEffect((Throwable) this.error);
            case 2:
                return VerificationViewModel$sendRequestVerificationCode$4.toErrorEffect((Throwable) this.error);
            default:
                return VerificationScreenKt.invokeChangePhoneNumberAction((Function0) this.error);
        }
    }
}
