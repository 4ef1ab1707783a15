/*
 * Defers a call to one of two composables. invoke receives a Composer and a boxed Integer and
 * forwards them with a captured modifier, an action callback and two int flag fields. The
 * constructor picked fixes the variant: the (Function1, Modifier, ...) form runs the icon menu
 * row, and the (Modifier, Function1, ...) form runs the action cards grid. Both branches pass the
 * four captured values in the same order.
 */
package com.quavovan.presentation.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContentComposable implements Function2 {
    public final Modifier modifier;
    public final Function1 onAction;
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Argument order alone picks variant 0. i and i2 are stored unchanged as changedFlags and
     * defaultFlags.
     */
    public HomeScreenContentComposable(Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.onAction = function1;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public HomeScreenContentComposable(Modifier modifier, Function1 function1, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.onAction = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument arrives boxed and is unboxed before being passed as the last
                // argument. A value that is not an Integer would fail the cast.
                int intValue = ((Integer) obj2).intValue();
                int i = this.changedFlags;
                int i2 = this.defaultFlags;
                Function1 function1 = this.onAction;
                return HomeScreenKt.invokeIconMenuRow(this.modifier, function1, i, i2, composer, intValue);
            // Reached only by variant 1, since both constructors set variant to 0 or 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = this.changedFlags;
                int i4 = this.defaultFlags;
                return HomeScreenKt.invokeActionCardsGrid(this.modifier, this.onAction, i3, i4, composer2, intValue2);
        }
    }
}
