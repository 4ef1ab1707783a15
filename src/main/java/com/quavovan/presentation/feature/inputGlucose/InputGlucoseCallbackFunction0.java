/*
 * Wraps a callback supplied by the caller and runs it through one of two screen helpers chosen by
 * kind. Kind 0 takes the history card path, and any other value takes the time button path.
 */
package com.quavovan.presentation.feature.inputGlucose;

import kotlin.jvm.functions.Function0;

public final class InputGlucoseCallbackFunction0 implements Function0 {
    // Selects which lambda body this instance runs
    public final int kind;
    /**
     * The wrapped callback, which both branches pass on unchanged.
     */
    public final Function0 callback;

    public InputGlucoseCallbackFunction0(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InputGlucoseScreenKt$HistoryCard$2$1.invokeCallback(this.callback);
            default:
                return InputGlucoseScreenKt.invokeTimeButtonAction(this.callback);
        }
    }
}
