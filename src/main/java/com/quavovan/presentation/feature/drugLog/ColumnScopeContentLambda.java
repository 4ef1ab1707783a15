/*
 * Adapts a composable content call to the two-argument invoke form. The captured ColumnScope and
 * int are passed along with the Composer and int that arrive at call time. kind 0 goes to the drug
 * log helper and any other value goes to the food log helper.
 */
package com.quavovan.presentation.feature.drugLog;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.foodLog.FoodLogScreenKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda class; kind selects which call it forwards to.
public final class ColumnScopeContentLambda implements Function2 {

    public final int kind;
    public final ColumnScope scope;
    public final int value;

    public ColumnScopeContentLambda(ColumnScope scope, int value, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        switch (kind) {
            case 0:
                return DrugLogScreenKt.recomposeShowCurrentDate(this.scope, this.value, composer, intValue);
            default:
                return FoodLogScreenKt.recomposeColumnContent(this.scope, this.value, composer, intValue);
        }
    }
}
