/*
 * Wraps a MutableState so a Function0 can pass it to one of two functions. Variant 0 calls
 * showPopupMenu and any other value calls hidePopupMenu, and each receives the same state.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class GlucoseCardStateToggler implements Function0 {
    public final MutableState state;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * The variant comes first here, unlike most constructors in this package, which take it last.
     */
    public GlucoseCardStateToggler(int i, MutableState state) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return GlucoseCardKt.showPopupMenu(this.state);
            default:
                return GlucoseCardKt.hidePopupMenu(this.state);
        }
    }
}
