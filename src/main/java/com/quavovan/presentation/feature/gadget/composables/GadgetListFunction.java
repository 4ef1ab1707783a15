/*
 * A one-argument callback holding a GadgetViewModel. invoke passes the view model and its argument
 * to GadgetScreenKt.populateGadgetList for kind 0, or to GadgetScreenKt.onGadgetItem for any other
 * kind.
 */
package com.quavovan.presentation.feature.gadget.composables;

import androidx.compose.foundation.lazy.LazyListScope;

import com.quavovan.presentation.feature.gadget.GadgetModel;
import com.quavovan.presentation.feature.gadget.GadgetViewModel;

import kotlin.jvm.functions.Function1;

// Dispatches to one of two gadget list lambdas, selected by kind.
public final class GadgetListFunction implements Function1 {
    public final int kind;
    public final GadgetViewModel viewModel;

    public GadgetListFunction(GadgetViewModel gadgetViewModel, int kind) {
        this.kind = kind;
        this.viewModel = gadgetViewModel;
    }

    /**
     * The argument is cast according to kind: kind 0 expects a LazyListScope and every other kind
     * a GadgetModel. Passing the other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GadgetScreenKt.populateGadgetList(this.viewModel, (LazyListScope) obj);
            default:
                return GadgetScreenKt.onGadgetItem(this.viewModel, (GadgetModel) obj);
        }
    }
}
