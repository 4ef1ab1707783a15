/*
 * Re-invokes one of two date and time composables for the input glucose screen, selected by kind.
 * Each call combines the stored view model and changed flags with the Composer and integer
 * supplied at call time.
 */
package com.quavovan.presentation.feature.inputGlucose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InputGlucoseComposableFunction2 implements Function2 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final InputGlucoseViewModel viewModel;
    public final int changed;

    /**
     * The order differs from other classes here: the changed flags come second and kind comes
     * last.
     */
    public InputGlucoseComposableFunction2(InputGlucoseViewModel inputGlucoseViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = inputGlucoseViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer, or a ClassCastException or
        // NullPointerException follows.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return InputGlucoseScreenKt.updateShowDateTimeBottomSheet(this.viewModel, this.changed, composer, iIntValue);
            // Any kind other than 0 renders the date-time card.
            default:
                return InputGlucoseScreenKt.updateDateTimeCard(this.viewModel, this.changed, composer, iIntValue);
        }
    }
}
