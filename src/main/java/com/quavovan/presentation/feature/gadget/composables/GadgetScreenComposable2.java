/*
 * A two-argument Compose lambda that casts its arguments to Composer and Integer. It forwards
 * them, with the captured GadgetViewModel and index, to GadgetScreenKt.recomposeContactLazyList
 * for kind 0 or to recomposeAddGadgetButton for any other kind.
 */
package com.quavovan.presentation.feature.gadget.composables;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.gadget.GadgetViewModel;

import kotlin.jvm.functions.Function2;

// Dispatches to one of two gadget screen recompositions, selected by kind.
public final class GadgetScreenComposable2 implements Function2 {
    public final int kind;
    public final GadgetViewModel viewModel;
    public final int index;

    /**
     * Mind the argument order: the int after the view model becomes index, and the last int
     * becomes kind.
     */
    public GadgetScreenComposable2(GadgetViewModel gadgetViewModel, int i, int kind) {
        this.kind = kind;
        this.viewModel = gadgetViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException on unboxing.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return GadgetScreenKt.recomposeContactLazyList(this.viewModel, this.index, composer, intValue);
            default:
                return GadgetScreenKt.recomposeAddGadgetButton(this.viewModel, this.index, composer, intValue);
        }
    }
}
