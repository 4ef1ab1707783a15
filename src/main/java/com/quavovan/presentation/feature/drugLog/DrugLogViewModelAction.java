/*
 * No-argument callback bound to one DrugLogViewModel. kind 0 routes to the screen's save call, and
 * any other value routes to the view model's saved-toast effect.
 */
package com.quavovan.presentation.feature.drugLog;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which call it forwards to.
public final class DrugLogViewModelAction implements Function0 {

    public final DrugLogViewModel viewModel;
    public final int kind;

    public DrugLogViewModelAction(DrugLogViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched exactly, so every other kind value produces the toast effect.
        switch (this.kind) {
            case 0:
                return DrugLogScreenKt.saveDrugLog(this.viewModel);
            default:
                return DrugLogViewModel.savedToastEffect(this.viewModel);
        }
    }
}
