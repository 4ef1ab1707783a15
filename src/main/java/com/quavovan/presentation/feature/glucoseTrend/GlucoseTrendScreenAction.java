/*
 * Click or dismiss handler bound to the trend view model, where index picks one of four screen
 * callbacks: 0 is the second-date card click, 1 the from-date card click, 2 the from-date sheet
 * dismiss, and any other value the second-date sheet dismiss.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import kotlin.jvm.functions.Function0;

public final class GlucoseTrendScreenAction implements Function0 {
    public final int index;
    public final GlucoseTrendViewModel viewModel;

    public GlucoseTrendScreenAction(GlucoseTrendViewModel glucoseTrendViewModel, int i) {
        this.index = i;
        this.viewModel = glucoseTrendViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return GlucoseTrendScreenKt.onSecondDateCardClick(this.viewModel);
            case 1:
                return GlucoseTrendScreenKt.onFromDateCardClick(this.viewModel);
            case 2:
                return GlucoseTrendScreenKt.onFromDateSheetDismiss(this.viewModel);
            default:
                return GlucoseTrendScreenKt.onSecondDateSheetDismiss(this.viewModel);
        }
    }
}
