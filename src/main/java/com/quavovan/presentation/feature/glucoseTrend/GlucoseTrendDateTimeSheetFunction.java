/*
 * Three-int callback that forwards a picked date to the view model through one of the two bottom
 * sheets' onDateSelected handlers, chosen by index.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import kotlin.jvm.functions.Function3;

public final class GlucoseTrendDateTimeSheetFunction implements Function3 {
    public final int index;
    public final GlucoseTrendViewModel viewModel;

    public GlucoseTrendDateTimeSheetFunction(GlucoseTrendViewModel glucoseTrendViewModel, int i) {
        this.index = i;
        this.viewModel = glucoseTrendViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // All three arguments are unboxed before the switch, so a null or non-Integer argument
        // fails before any branch is chosen; their order passes through unchanged to the handler.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        int intValue3 = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return GlucoseTrendScreenKt$ShowFromDateTimeBottomSheet$2.onDateSelected(this.viewModel, intValue, intValue2, intValue3);
            default:
                return GlucoseTrendScreenKt$ShowSecondDateTimeBottomSheet$2.onDateSelected(this.viewModel, intValue, intValue2, intValue3);
        }
    }
}
