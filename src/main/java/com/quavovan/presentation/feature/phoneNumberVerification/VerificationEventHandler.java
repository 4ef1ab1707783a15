/*
 * Applies a captured event to a VerificationState. The constructor stores the event and kind, and
 * invoke hands both to the state function for that kind and returns its result. Kind 0 expects a
 * SendOtpResponse, kinds 1 to 3 expect the matching VerificationEvent subtype, and every other
 * kind expects a ChangeTime event.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import com.quavovan.data.model.SendOtpResponse;

import kotlin.jvm.functions.Function1;

public final class VerificationEventHandler implements Function1 {

    public final int kind;
    /**
     * Stored as Object so that one class serves five event types; the cast happens only inside
     * invoke.
     */
    public final Object event;


    public VerificationEventHandler(Object obj, int kind) {
        this.kind = kind;
        this.event = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        VerificationState verificationState = (VerificationState) obj;
        switch (i) {
            case 0:
                return VerificationViewModel$handleSendCode$2.applyOtpSent((SendOtpResponse) this.event, verificationState);
            case 1:
                return VerificationViewModel.applyInputCode((VerificationEvent.ChangeInputCode) this.event, verificationState);
            case 2:
                return VerificationViewModel.applyUserName((VerificationEvent.ChangeUserName) this.event, verificationState);
            case 3:
                return VerificationViewModel.applyOtpResponse((VerificationEvent.GetOtpResponse) this.event, verificationState);
            default:
                return VerificationViewModel.applyChangeTime((VerificationEvent.ChangeTime) this.event, verificationState);
        }
    }
}
