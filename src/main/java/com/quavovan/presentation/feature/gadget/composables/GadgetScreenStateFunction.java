/*
 * A no-argument callback holding a Compose MutableState. invoke hands the state this instance
 * captured to GadgetScreenKt.dismissPopupMenu for kind 0, or to
 * GadgetScreenKt.updatePopupMenuState for any other kind.
 */
package com.quavovan.presentation.feature.gadget.composables;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Dispatches to one of two popup menu state updates, selected by kind.
public final class GadgetScreenStateFunction implements Function0 {
    public final int kind;
    public final MutableState state;

    public GadgetScreenStateFunction(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GadgetScreenKt.dismissPopupMenu(this.state);
            default:
                return GadgetScreenKt.updatePopupMenuState(this.state);
        }
    }
}
