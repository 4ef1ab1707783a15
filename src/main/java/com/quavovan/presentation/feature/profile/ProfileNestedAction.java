/*
 * Wraps another Function0 so it can be handed on as a parameterless action. On invoke it passes
 * the wrapped function to one of three invokeCallback helpers: variants 0 and 1 pick specific
 * screens, and any other value goes to ProfileScreenKt.
 */
package com.quavovan.presentation.feature.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileNestedAction implements Function0 {
    public final int variant;
    public final Function0 function;

    public ProfileNestedAction(Function0 function0, int variant) {
        this.variant = variant;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ProfileScreenKt$ProfileScreenWithCurvedTop$2$1$4.invokeCallback(this.function);
            case 1:
                return EditProfileScreenKt.invokeCallback(this.function);
            default:
                return ProfileScreenKt.invokeCallback(this.function);
        }
    }
}
