/*
 * Wraps two verification text-field composables as one Composer-and-int function bound to a
 * VerificationViewModel and an index. invoke passes those, the Composer and the unboxed int to
 * recomposeEnterVerificationCodeTextField for kind 0 and to recomposeWhatICallYouTextField for
 * every other kind.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class VerificationComposable implements Function2 {

    public final int kind;

    public final int index;
    public final VerificationViewModel viewModel;


    public VerificationComposable(VerificationViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return VerificationScreenKt.recomposeEnterVerificationCodeTextField(this.viewModel, this.index, composer, intValue);
            default:
                return VerificationScreenKt.recomposeWhatICallYouTextField(this.viewModel, this.index, composer, intValue);
        }
    }
}
