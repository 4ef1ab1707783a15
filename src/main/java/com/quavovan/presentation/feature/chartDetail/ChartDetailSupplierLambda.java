/*
 * Wraps one captured target in a no-argument Function0. Selector 0 makes invoke call
 * invokeCloseAction with the target cast to Function0, and any other selector calls
 * sortEntriesByTime with it cast to List. The captured type must match the selector, or the cast
 * throws ClassCastException.
 */
package com.quavovan.presentation.feature.chartDetail;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ChartDetailSupplierLambda implements Function0 {
    public final Object target;
    // Selects which call this shared lambda class performs.
    public final int switching_field;

    public ChartDetailSupplierLambda(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return ChartDetailScreenKt.invokeCloseAction((Function0) this.target);
            default:
                return ChartDetailScreenKt.sortEntriesByTime((List) this.target);
        }
    }
}
