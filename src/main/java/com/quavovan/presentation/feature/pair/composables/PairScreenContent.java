/*
 * Lets the pair screen hand Compose a Composer-and-int body that draws one of three pieces of UI
 * for a given PairViewModel. The constructor fixes the view model, an index passed through
 * untouched and kind. invoke casts the Composer, unboxes the int and forwards all four to
 * updateConnectButton, to updateOTPField or, for any other kind, to updateRequestPermissions.
 */
package com.quavovan.presentation.feature.pair.composables;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.pair.PairViewModel;

import kotlin.jvm.functions.Function2;

public final class PairScreenContent implements Function2 {

    public final int kind;
    public final PairViewModel viewModel;
    public final int index;


    public PairScreenContent(PairViewModel viewModel, int index, int kind) {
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
                return PairScreenKt.updateConnectButton(this.viewModel, this.index, composer, intValue);
            case 1:
                return PairScreenKt.updateOTPField(this.viewModel, this.index, composer, intValue);
            default:
                return PairScreenKt.updateRequestPermissions(this.viewModel, this.index, composer, intValue);
        }
    }
}
