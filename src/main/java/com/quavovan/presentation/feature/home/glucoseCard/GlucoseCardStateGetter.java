/*
 * Captures nothing but a variant and, on invoke, returns the result of one of six no-argument
 * GlucoseCardKt functions, so one class can serve as several different callbacks.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import kotlin.jvm.functions.Function0;

public final class GlucoseCardStateGetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Values 0 to 4 select a named branch, and any other value, including negatives, runs
     * warmUpCardNoOp.
     */
    public GlucoseCardStateGetter(int i) {
        this.variant = i;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return GlucoseCardKt.glucoseCardEmptyAction();
            case 1:
                return GlucoseCardKt.glucoseCardNoOp();
            case 2:
                return GlucoseCardKt.gadgetNoOp();
            case 3:
                return GlucoseCardKt.contentScreenNoOp();
            case 4:
                return GlucoseCardKt.contentEmptyAction();
            default:
                return GlucoseCardKt.warmUpCardNoOp();
        }
    }
}
