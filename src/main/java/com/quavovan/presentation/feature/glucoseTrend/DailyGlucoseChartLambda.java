/*
 * Re-invokes one of two chart composables with a Composer and an int, passing the list, modifier
 * and two int flags captured at construction. Index 0 routes to renderDailyGlucoseChart and any
 * other value to renderGlucoseChart, both with identical arguments.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DailyGlucoseChartLambda implements Function2 {
    public final int index;
    public final List list;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field use: i is stored as changed, i2 as defaults and i3 as the
     * selector index.
     */
    public DailyGlucoseChartLambda(List list, Modifier modifier, int i, int i2, int i3) {
        this.index = i3;
        this.list = list;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument arrives boxed, so it must be a non-null Integer or unboxing
                // throws.
                int intValue = ((Integer) obj2).intValue();
                return DailyGlucoseChartKt.renderDailyGlucoseChart(this.list, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DailyGlucoseChartKt.renderGlucoseChart(this.list, this.modifier, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
