/*
 * Serves six trend-screen callbacks through one class, selected by index: building the chart view
 * from a Context, filling a lazy column, and four state updates that each take the current
 * GlucoseTrendState and apply a captured event. The captured field holds whatever the branch
 * needs, a MutableState, the view model or an event, so its runtime type must match the index.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class GlucoseTrendContextLambda implements Function1 {
    public final int index;
    public final Object captured;

    public GlucoseTrendContextLambda(Object obj, int i) {
        this.index = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                MutableState mutableState = (MutableState) this.captured;
                return DailyGlucoseChartKt.createChartView(mutableState, (Context) obj);
            case 1:
                return GlucoseTrendScreenKt.configureLazyColumn((GlucoseTrendViewModel) this.captured, (LazyListScope) obj);
            // Branches 2 to 5 each read their own captured event and return what the matching view
            // model apply method builds from the given state.
            case 2:
                return GlucoseTrendViewModel.applyFromDate((GlucoseTrendEvent.UpdateFromDate) this.captured, (GlucoseTrendState) obj);
            case 3:
                return GlucoseTrendViewModel.applyEndDate((GlucoseTrendEvent.UpdateEndDate) this.captured, (GlucoseTrendState) obj);
            case 4:
                return GlucoseTrendViewModel.applyShowFromDateSheet((GlucoseTrendEvent.ShowFromDateTimeBottomSheetDialog) this.captured, (GlucoseTrendState) obj);
            // Index 5 and any unlisted index, negatives included, take this branch.
            default:
                return GlucoseTrendViewModel.applyShowSecondDateSheet((GlucoseTrendEvent.ShowSecondDateTimeBottomSheetDialog) this.captured, (GlucoseTrendState) obj);
        }
    }
}
