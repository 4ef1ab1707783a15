/*
 * Forwards a single input from the input glucose screen to the view model through one of two
 * handlers chosen by kind. Kind 0 takes the typed glucose text, and every other kind takes the
 * chosen measurement time.
 */
package com.quavovan.presentation.feature.inputGlucose;

import com.quavovan.data.local.entity.MeasurementTime;

import kotlin.jvm.functions.Function1;

public final class InputGlucoseDispatchFunction1 implements Function1 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final InputGlucoseViewModel viewModel;

    public InputGlucoseDispatchFunction1(InputGlucoseViewModel inputGlucoseViewModel, int i) {
        this.kind = i;
        this.viewModel = inputGlucoseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // The argument must be a String or null; any other type throws ClassCastException.
                result = InputGlucoseScreenKt.onGlucoseValueChanged(this.viewModel, (String) obj);
                break;
            default:
                // Every kind other than 0 expects a MeasurementTime here.
                result = InputGlucoseScreenKt.onMeasurementTimeSelected(this.viewModel, (MeasurementTime) obj);
                break;
        }
        return result;
    }
}
