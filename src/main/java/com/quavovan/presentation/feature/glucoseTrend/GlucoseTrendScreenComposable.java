/*
 * Re-runs one of seven trend-screen content composables with a Composer and an int, picked by
 * index, passing the view model and changed flags captured at construction. Every branch gets the
 * same four arguments, so only index decides which card is drawn.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GlucoseTrendScreenComposable implements Function2 {
    public final int index;
    public final GlucoseTrendViewModel viewModel;
    public final int changed;

    /**
     * Argument order differs from field order: i is kept as changed and i2 as the selector index.
     */
    public GlucoseTrendScreenComposable(GlucoseTrendViewModel glucoseTrendViewModel, int i, int i2) {
        this.index = i2;
        this.viewModel = glucoseTrendViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so the second argument must be a non-null Integer whatever
        // the index.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return GlucoseTrendScreenKt.averageReadingContent(this.viewModel, this.changed, composer, intValue);
            case 1:
                return GlucoseTrendScreenKt.averageGlucoseRowContent(this.viewModel, this.changed, composer, intValue);
            case 2:
                return GlucoseTrendScreenKt.apgChartCardContent(this.viewModel, this.changed, composer, intValue);
            case 3:
                return GlucoseTrendScreenKt.fromDateCardContent(this.viewModel, this.changed, composer, intValue);
            case 4:
                return GlucoseTrendScreenKt.stepsAndCaloriesCardContent(this.viewModel, this.changed, composer, intValue);
            case 5:
                return GlucoseTrendScreenKt.secondDateCardContent(this.viewModel, this.changed, composer, intValue);
            // Index 6 and every value outside 0 to 5 draw the trend chart card.
            default:
                return GlucoseTrendScreenKt.trendChartCardContent(this.viewModel, this.changed, composer, intValue);
        }
    }
}
