/*
 * Applies a captured list either to the trend state or to a chart view, chosen by index.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GlucoseTrendUpdateFunction implements Function1 {
    public final int index;
    public final List list;

    public GlucoseTrendUpdateFunction(List list, int i) {
        this.index = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return GlucoseTrendViewModel$updateDailyGlucose$1.applyDailyGlucose(this.list, (GlucoseTrendState) obj);
            // The argument here is a charting-library CombinedChart rather than a state, so this
            // branch pushes the list into a view instead of producing new state.
            case 1:
                return DailyGlucoseChartKt.updateChartView(this.list, (CombinedChart) obj);
            // Index 2 and any other value apply the list through applyGlucoseList.
            default:
                return GlucoseTrendViewModel.applyGlucoseList(this.list, (GlucoseTrendState) obj);
        }
    }
}
