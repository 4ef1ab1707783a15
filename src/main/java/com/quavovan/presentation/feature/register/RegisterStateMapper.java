/*
 * Maps one argument through a stateless function chosen by variant. Variants 0 and 1 are the
 * sending and sent reducers of the send-code flow, 2 maps an Integer index for the register
 * screen, and any other value resets a RegisterState.
 */
package com.quavovan.presentation.feature.register;

import kotlin.jvm.functions.Function1;

public final class RegisterStateMapper implements Function1 {
    public final int variant;

    public RegisterStateMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RegisterViewModel$handleSendCode$2.reduceSending((RegisterState) obj);
            case 1:
                return RegisterViewModel$handleSendCode$2.reduceSent((RegisterState) obj);
            case 2:
                return RegisterScreenKt.mapIndex((Integer) obj);
            default:
                return RegisterViewModel.reduceReset((RegisterState) obj);
        }
    }
}
