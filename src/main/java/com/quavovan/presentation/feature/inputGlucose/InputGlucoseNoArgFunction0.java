/*
 * Supplies ten no-argument bodies that capture nothing and are chosen by kind. Kinds 0 and 7 to 9
 * produce view model effects: navigating back, moving to calibration, or showing more history.
 * Kinds 1 to 6 call empty screen placeholders. Because nothing is captured, each call depends only
 * on kind.
 */
package com.quavovan.presentation.feature.inputGlucose;

import kotlin.jvm.functions.Function0;

public final class InputGlucoseNoArgFunction0 implements Function0 {
    // Selects which lambda body this instance runs
    public final int kind;

    public InputGlucoseNoArgFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // There are two separate navigate-back effects: this one comes from the save flow,
                // and kind 8 comes from the view model itself.
                result = InputGlucoseViewModel$saveGlucose$4.createNavigateBackEffect();
                break;
            case 1:
                // Kinds 1 to 6 call placeholders named as empty actions and callbacks.
                result = InputGlucoseScreenKt.emptyInputGlucosePreviewAction();
                break;
            case 2:
                result = InputGlucoseScreenKt.emptyInputGlucoseScreenAction();
                break;
            case 3:
                result = InputGlucoseScreenKt.emptyInputGlucoseAction();
                break;
            case 4:
                result = InputGlucoseScreenKt.emptyInputGlucoseCallback();
                break;
            case 5:
                result = InputGlucoseScreenKt.emptyInputGlucosePreviewCallback();
                break;
            case 6:
                result = InputGlucoseScreenKt.emptyInputGlucosePreviewCallbackTwo();
                break;
            case 7:
                result = InputGlucoseViewModel.createNavigateToCalibrationEffect();
                break;
            case 8:
                result = InputGlucoseViewModel.createNavigateBackEffect();
                break;
            // Kind 9 and every out-of-range value create the show-more-history effect.
            default:
                result = InputGlucoseViewModel.createShowMoreHistoryEffect();
                break;
        }
        return result;
    }
}
