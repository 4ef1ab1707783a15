/*
 * Adapts RegisterScreenKt.buildRegisterForm to a five-argument Function5, casting the arguments in
 * order to String, Integer, String, Boolean and String.
 */
package com.quavovan.presentation.feature.register;

import kotlin.jvm.functions.Function5;

public final class RegisterFormFunction implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return RegisterScreenKt.buildRegisterForm((String) p1, (Integer) p2, (String) p3, (Boolean) p4, (String) p5);
    }
}
