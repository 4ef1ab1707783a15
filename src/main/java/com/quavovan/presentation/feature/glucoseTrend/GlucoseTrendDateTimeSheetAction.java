/*
 * Confirm action for the two date-time bottom sheets on the trend screen, carrying the view model
 * and a Context. Index 0 calls the from-date sheet's onConfirm and any other index the second-date
 * sheet's onConfirm, both with the same captured pair.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class GlucoseTrendDateTimeSheetAction implements Function0 {
    public final int index;
    public final GlucoseTrendViewModel viewModel;
    public final Context context;

    public GlucoseTrendDateTimeSheetAction(GlucoseTrendViewModel glucoseTrendViewModel, Context context, int i) {
        this.index = i;
        this.viewModel = glucoseTrendViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return GlucoseTrendScreenKt$ShowFromDateTimeBottomSheet$2.onConfirm(this.viewModel, this.context);
            default:
                return GlucoseTrendScreenKt$ShowSecondDateTimeBottomSheet$2.onConfirm(this.viewModel, this.context);
        }
    }
}
