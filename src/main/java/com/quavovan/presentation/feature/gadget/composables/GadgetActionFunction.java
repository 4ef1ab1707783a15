/*
 * A no-argument callback holding a GadgetViewModel. invoke passes it to
 * GadgetScreenKt.dismissGadgetDialog when kind is 0, and to GadgetScreenKt.showAddGadgetDialog for
 * any other kind, returning whatever that call returns.
 */
package com.quavovan.presentation.feature.gadget.composables;

import com.quavovan.presentation.feature.gadget.GadgetViewModel;

import kotlin.jvm.functions.Function0;

public final class GadgetActionFunction implements Function0 {
    public final int kind;
    public final GadgetViewModel viewModel;

    public GadgetActionFunction(GadgetViewModel gadgetViewModel, int i) {
        this.kind = i;
        this.viewModel = gadgetViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GadgetScreenKt.dismissGadgetDialog(this.viewModel);
            default:
                return GadgetScreenKt.showAddGadgetDialog(this.viewModel);
        }
    }
}
