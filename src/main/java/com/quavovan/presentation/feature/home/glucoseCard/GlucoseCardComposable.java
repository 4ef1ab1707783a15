/*
 * Defers one of five composable calls that all take the captured GlucoseViewModel and changed int,
 * plus the Composer and boxed Integer given to invoke. The caller-supplied variant picks the call:
 * 0 and 1 go to the update application dialog functions, and 2 goes to the status dialogs. 3 and
 * every other value map to the two popup menu functions.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GlucoseCardComposable implements Function2 {
    public final GlucoseViewModel viewModel;
    public final int changed;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Values 0 to 3 select a named branch, and anything else, including negatives, falls to
     * popupMenuRecompose.
     */
    public GlucoseCardComposable(GlucoseViewModel viewModel, int i, int i2) {
        this.variant = i2;
        this.viewModel = viewModel;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return GlucoseCardKt.showUpdateApplicationDialogUpdate(this.viewModel, this.changed, composer, intValue);
            case 1:
                return GlucoseCardKt.updateApplicationDialogScope(this.viewModel, this.changed, composer, intValue);
            case 2:
                return GlucoseCardKt.showStatusDialogsUpdate(this.viewModel, this.changed, composer, intValue);
            case 3:
                return GlucoseCardKt.popupMenuUpdate(this.viewModel, this.changed, composer, intValue);
            default:
                return GlucoseCardKt.popupMenuRecompose(this.viewModel, this.changed, composer, intValue);
        }
    }
}
