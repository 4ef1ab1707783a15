/*
 * One-argument state transformer that captures two ints. For kind 0 it gives them, with the
 * incoming DrugLogState, to the drug log view model. For any other kind it gives them, with a
 * FoodLogState, to the food log view model, and the helper's result is returned.
 */
package com.quavovan.presentation.feature.drugLog;

import com.quavovan.presentation.feature.foodLog.FoodLogState;
import com.quavovan.presentation.feature.foodLog.FoodLogViewModel;

import kotlin.jvm.functions.Function1;

// Shared state-update lambda class; kind selects which call it forwards to.
public final class StateUpdateLambda implements Function1 {
    public final int firstArg;
    public final int kind;
    public final int n;

    /**
     * The parameter order is firstArg, n, kind. Both ints are forwarded in that same order.
     */
    public StateUpdateLambda(int firstArg, int n, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.n = n;
    }

    @Override
    public final Object invoke(Object arg) {
        // The incoming state is cast according to kind. A DrugLogState given to a non-zero kind,
        // or the reverse, throws ClassCastException.
        switch (this.kind) {
            case 0:
                DrugLogState state = (DrugLogState) arg;
                return DrugLogViewModel.stateWithTime(this.firstArg, this.n, state);
            default:
                FoodLogState state2 = (FoodLogState) arg;
                return FoodLogViewModel.withHourAndMinuteCleared(this.firstArg, this.n, state2);
        }
    }
}
