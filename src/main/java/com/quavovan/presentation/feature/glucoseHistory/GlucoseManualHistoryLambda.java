/*
 * Serves four different one-argument callbacks of the manual glucose history feature, picking one
 * by the index given at construction. The captured object and the invoke argument are cast to
 * whatever the chosen branch expects, so the creator must pair index and captured value correctly
 * or invoke throws ClassCastException.
 */
package com.quavovan.presentation.feature.glucoseHistory;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GlucoseManualHistoryLambda implements Function1 {
    public final int index;
    public final Object captured;

    public GlucoseManualHistoryLambda(Object obj, int i) {
        this.index = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                List list = (List) this.captured;
                return GlucoseManualHistoryViewModel$getHistoryItems$1.applyHistoryItems(list, (GlucoseManualHistoryState) obj);
            case 1:
                return GlucoseManualHistoryScreenKt.buildHistoryList((GlucoseManualHistoryViewModel) this.captured, (LazyListScope) obj);
            case 2:
                return GlucoseManualHistoryViewModel.applyFromDate((GlucoseManualHistoryEvent.FromDate) this.captured, (GlucoseManualHistoryState) obj);
            // Any index other than 0, 1 or 2, negatives included, lands here and expects an
            // EndDate event plus a state argument.
            default:
                return GlucoseManualHistoryViewModel.applyEndDate((GlucoseManualHistoryEvent.EndDate) this.captured, (GlucoseManualHistoryState) obj);
        }
    }
}
