/*
 * Gathers ten VerificationState transforms that capture no value behind one single-argument
 * function; kind picks the transform, and invoke returns its result for the state passed in. Kinds
 * 0 to 4 call the reset functions of the handleSendCode and sendRequestVerificationCode handlers,
 * and kinds 5 to 9 call the view model's with functions.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import kotlin.jvm.functions.Function1;

public final class VerificationStateReducer implements Function1 {

    public final int kind;


    public VerificationStateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.kind;
        // A non-VerificationState argument fails this cast before any transform runs.
        VerificationState verificationState = (VerificationState) obj;
        switch (i) {
            case 0:
                result = VerificationViewModel$handleSendCode$2.resetState(verificationState);
                break;
            case 1:
                result = VerificationViewModel$sendRequestVerificationCode$2.resetState(verificationState);
                break;
            case 2:
                result = VerificationViewModel$sendRequestVerificationCode$2.resetStateAfterSignup(verificationState);
                break;
            case 3:
                result = VerificationViewModel$sendRequestVerificationCode$4.resetState(verificationState);
                break;
            case 4:
                result = VerificationViewModel$sendRequestVerificationCode$4.resetStateAfterLogin(verificationState);
                break;
            case 5:
                result = VerificationViewModel.withSignupLoading(verificationState);
                break;
            case 6:
                result = VerificationViewModel.withLoginLoading(verificationState);
                break;
            case 7:
                result = VerificationViewModel.withSendCodeLoading(verificationState);
                break;
            case 8:
                result = VerificationViewModel.withSubmitEnabled(verificationState);
                break;
            // Kind 9 and every value outside 0 to 8, negatives included, land here and apply
            // withCodeComplete.
            default:
                result = VerificationViewModel.withCodeComplete(verificationState);
                break;
        }
        return result;
    }
}
