/*
 * A no-argument callback capturing a GadgetViewModel and a gadget id. invoke forwards both to
 * GadgetViewModel$unPairGadget$2.failureToast when kind is 0, and to handleUnpairResult for any
 * other kind.
 */
package com.quavovan.presentation.feature.gadget;

import kotlin.jvm.functions.Function0;

// Dispatches to one of two unpair callbacks, selected by kind.
public final class GadgetUnPairFunction implements Function0 {
    public final int kind;
    public final GadgetViewModel viewModel;
    public final Integer gadgetId;

    public GadgetUnPairFunction(GadgetViewModel gadgetViewModel, Integer num, int kind) {
        this.kind = kind;
        this.viewModel = gadgetViewModel;
        // Kept as a boxed Integer and passed on unchanged, so a null id is not unboxed at this
        // point.
        this.gadgetId = num;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GadgetViewModel$unPairGadget$2.failureToast(this.viewModel, this.gadgetId);
            default:
                return GadgetViewModel$unPairGadget$2.handleUnpairResult(this.viewModel, this.gadgetId);
        }
    }
}
