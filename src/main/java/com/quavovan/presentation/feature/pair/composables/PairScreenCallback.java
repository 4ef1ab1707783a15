/*
 * Forwards a UI value to one of two pair-screen functions together with the stored view model.
 * Kind 0 unboxes a Boolean and calls onPermissionsGranted; every other kind casts to String and
 * calls handleSnCodeInput.
 */
package com.quavovan.presentation.feature.pair.composables;

import com.quavovan.presentation.feature.pair.PairViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Pair screen callback bound to a PairViewModel; kind selects which handler runs.
 */
public final class PairScreenCallback implements Function1 {

    public final int kind;

    public final PairViewModel viewModel;


    public PairScreenCallback(PairViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        int i = this.kind;
        Object obj = this.viewModel;
        switch (i) {
            case 0:
                // A null Boolean here throws NullPointerException on unboxing.
                boolean z = ((Boolean) param).booleanValue();
                return PairScreenKt.onPermissionsGranted((PairViewModel) obj, z);
            default:
                String value = (String) param;
                return PairScreenKt.handleSnCodeInput((PairViewModel) obj, value);
        }
    }
}
