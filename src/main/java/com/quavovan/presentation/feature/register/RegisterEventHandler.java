/*
 * Applies one argument to a captured object as a Kotlin Function1 chosen by variant. Variant 0
 * passes a TextLayoutResult, with a captured MutableState, to the accept-roles text layout
 * handler. Variant 1 sends a String to a captured RegisterViewModel. Any other value applies a
 * captured ChangeAcceptRoles event to a RegisterState.
 */
package com.quavovan.presentation.feature.register;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class RegisterEventHandler implements Function1 {
    public final int variant;
    public final Object captured;

    public RegisterEventHandler(Object obj, int variant) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RegisterScreenKt$AcceptRolesRadioButton$1.onTextLayout((MutableState) this.captured, (TextLayoutResult) obj);
            case 1:
                return RegisterScreenKt.onInputChanged((RegisterViewModel) this.captured, (String) obj);
            default:
                return RegisterViewModel.reduceChangeAcceptRoles((RegisterEvent.ChangeAcceptRoles) this.captured, (RegisterState) obj);
        }
    }
}
