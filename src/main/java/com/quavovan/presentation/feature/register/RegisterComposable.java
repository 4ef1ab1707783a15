/*
 * Recomposes the register screen or its content as a Function2 of (Composer, Integer), using the
 * captured RegisterViewModel and changed flags. Variant 0 calls recomposeRegisterScreen, and any
 * other value calls recomposeRegisterContent.
 */
package com.quavovan.presentation.feature.register;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RegisterComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final RegisterViewModel viewModel;

    public RegisterComposable(RegisterViewModel registerViewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = registerViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Arguments are cast and unboxed before branching, so a null or non-Integer p2 fails
        // whatever the variant.
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return RegisterScreenKt.recomposeRegisterScreen(this.viewModel, changed, composer, intValue);
            default:
                return RegisterScreenKt.recomposeRegisterContent(this.viewModel, changed, composer, intValue);
        }
    }
}
