/*
 * Holds another Function0 and, on invoke, hands it to
 * GadgetDialogKt$GadgetDialog$3$1.invokeDismiss when kind is 0, or to
 * GadgetDialogKt.invokeDialogAction otherwise. The held callback is never called directly here.
 */
package com.quavovan.presentation.feature.gadget.composables;

import kotlin.jvm.functions.Function0;

// Dispatches to one of two dialog callbacks, selected by kind.
public final class GadgetDialogFunction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public GadgetDialogFunction(Function0 function0, int kind) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GadgetDialogKt$GadgetDialog$3$1.invokeDismiss(this.callback);
            default:
                return GadgetDialogKt.invokeDialogAction(this.callback);
        }
    }
}
