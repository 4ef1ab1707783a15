/*
 * Wraps a captured Function1 so it can be passed where a one-argument function is expected. The
 * variant given to the constructor picks the body that invoke runs.
 */
package com.quavovan.presentation.feature.home;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class HomeScreenGridBuilder implements Function1 {
    public final Function1 block;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * The caller supplies the variant. 0 fills a LazyGridScope, and every other value routes to
     * the Throwable branch.
     */
    public HomeScreenGridBuilder(Function1 function1, int i) {
        this.variant = i;
        this.block = function1;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a LazyGridScope here. The captured block and the scope both
                // go to populateActionGrid.
                return HomeScreenKt.populateActionGrid(this.block, (LazyGridScope) obj);
            default:
                return ExceptionsConstructorKt.b(this.block, (Throwable) obj);
        }
    }
}
