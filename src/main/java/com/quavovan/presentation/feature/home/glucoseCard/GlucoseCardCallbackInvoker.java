/*
 * Wraps a captured Function0 in another Function0. The caller's variant decides whether invoke
 * hands it to invokeAction (0) or to invokeCallback (any other value).
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import kotlin.jvm.functions.Function0;

public final class GlucoseCardCallbackInvoker implements Function0 {
    public final Function0 callback;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * The variant value is not checked, and only 0 is treated differently.
     */
    public GlucoseCardCallbackInvoker(Function0 function0, int i) {
        this.variant = i;
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return GlucoseCardKt.invokeAction(this.callback);
            default:
                return GlucoseCardKt.invokeCallback(this.callback);
        }
    }
}
