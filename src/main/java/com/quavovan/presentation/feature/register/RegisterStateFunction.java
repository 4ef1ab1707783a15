/*
 * Applies a captured String to a RegisterState through one of two RegisterViewModel reducers.
 * Variant 0 calls reduceWithText and any other value calls reduceWithValue, each given the string
 * first and the state second.
 */
package com.quavovan.presentation.feature.register;

import kotlin.jvm.functions.Function1;

public final class RegisterStateFunction implements Function1 {
    public final int variant;
    public final String value;

    public RegisterStateFunction(String str, int variant) {
        this.variant = variant;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RegisterViewModel.reduceWithText(this.value, (RegisterState) obj);
            default:
                return RegisterViewModel.reduceWithValue(this.value, (RegisterState) obj);
        }
    }
}
