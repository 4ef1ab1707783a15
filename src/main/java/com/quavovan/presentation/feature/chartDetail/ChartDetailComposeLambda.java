/*
 * Packs a captured model and a changed-flags int into one Function2 whose invoke, given a Composer
 * and a boxed Integer, calls one of three ChartDetailScreenKt restart methods picked by
 * switching_field. Selectors 0 and 1 cast model to ChartDetailViewModel, and any other value casts
 * it to Function0, so the model passed to the constructor must match the selector or invoke throws
 * ClassCastException.
 */
package com.quavovan.presentation.feature.chartDetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartDetailComposeLambda implements Function2 {
    public final Object model;
    public final int changed;
    // Selects which composable this shared lambda class restarts.
    public final int switching_field;

    public ChartDetailComposeLambda(Object model, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.model = model;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed with intValue, so it must be a non-null Integer.
        switch (this.switching_field) {
            case 0:
                return ChartDetailScreenKt.restartChartTimeViewPager((ChartDetailViewModel) this.model, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ChartDetailScreenKt.restartGlucoseChart((ChartDetailViewModel) this.model, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ChartDetailScreenKt.restartCloseIcon((Function0) this.model, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
