/*
 * A no-argument callback holding a FoodLogViewModel and an int kind. invoke passes the view model
 * to FoodLogScreenKt.handleFoodLogAction when kind is 0, and to
 * FoodLogViewModel.handleViewModelAction otherwise, returning that call's result.
 */
package com.quavovan.presentation.feature.foodLog;

import kotlin.jvm.functions.Function0;

// Dispatches to one of two lambda bodies, selected by kind.
public final class FoodLogActionFunction implements Function0 {
    public final int kind;
    public final FoodLogViewModel viewModel;

    public FoodLogActionFunction(FoodLogViewModel foodLogViewModel, int kind) {
        this.kind = kind;
        this.viewModel = foodLogViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FoodLogScreenKt.handleFoodLogAction(this.viewModel);
            // Any kind other than 0, including negative values, lands here.
            default:
                return FoodLogViewModel.handleViewModelAction(this.viewModel);
        }
    }
}
