/*
 * Runs one of three parameterless register actions on a captured object, chosen by variant.
 * Variant 0 calls toggleAcceptRoles on a RegisterViewModel, and 1 calls the send-code click
 * handler on it. Any other value passes the object, as a Throwable, to onSendCodeError, so the
 * target's type must fit the variant.
 */
package com.quavovan.presentation.feature.register;

import kotlin.jvm.functions.Function0;

public final class RegisterActionFunction0 implements Function0 {
    public final int variant;
    public final Object target;

    public RegisterActionFunction0(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RegisterScreenKt$AcceptRolesRadioButton$1.toggleAcceptRoles((RegisterViewModel) this.target);
            case 1:
                return RegisterScreenKt.onSendCodeClick((RegisterViewModel) this.target);
            default:
                return RegisterViewModel$handleSendCode$2.onSendCodeError((Throwable) this.target);
        }
    }
}
