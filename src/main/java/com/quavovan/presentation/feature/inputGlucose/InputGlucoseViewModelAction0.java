/*
 * Binds the input glucose view model to eleven no-argument bodies chosen by kind. Kinds 2 to 7 are
 * screen click handlers for the date-time sheet, back, more history, save, calibrate and the
 * date-time card. Kind 0 dismisses the date-time sheet. Kinds 1 and 8 to 10 build effects from the
 * view model: save success, invalid range, missing time and missing glucose.
 */
package com.quavovan.presentation.feature.inputGlucose;

import kotlin.jvm.functions.Function0;

public final class InputGlucoseViewModelAction0 implements Function0 {
    // Selects which lambda body this instance runs
    public final int kind;
    /**
     * The only captured value; every branch passes it as the sole argument.
     */
    public final InputGlucoseViewModel viewModel;

    public InputGlucoseViewModelAction0(InputGlucoseViewModel inputGlucoseViewModel, int i) {
        this.kind = i;
        this.viewModel = inputGlucoseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = InputGlucoseScreenKt$ShowDateTimeBottomSheet$2.dismissDateTimeBottomSheet(this.viewModel);
                break;
            case 1:
                // Kinds 1 and 8 to 10 build effects from the view model instead of handling a
                // click.
                result = InputGlucoseViewModel$saveGlucose$4.createSaveSuccessMessageEffect(this.viewModel);
                break;
            case 2:
                result = InputGlucoseScreenKt.onShowDateTimeBottomSheetClicked(this.viewModel);
                break;
            case 3:
                result = InputGlucoseScreenKt.onNavigateBackClicked(this.viewModel);
                break;
            case 4:
                result = InputGlucoseScreenKt.onShowMoreHistoryClicked(this.viewModel);
                break;
            case 5:
                result = InputGlucoseScreenKt.onSaveGlucoseClicked(this.viewModel);
                break;
            case 6:
                result = InputGlucoseScreenKt.onCalibrateGlucoseClicked(this.viewModel);
                break;
            case 7:
                result = InputGlucoseScreenKt.onDateTimeCardClicked(this.viewModel);
                break;
            case 8:
                result = InputGlucoseViewModel.createInvalidGlucoseRangeEffect(this.viewModel);
                break;
            case 9:
                result = InputGlucoseViewModel.createMissingTimeMessageEffect(this.viewModel);
                break;
            // Kind 10 and any out-of-range value produce the missing glucose message.
            default:
                result = InputGlucoseViewModel.createMissingGlucoseMessageEffect(this.viewModel);
                break;
        }
        return result;
    }
}
