/*
 * Defers a composable call that takes a Composer and a boxed Integer, forwarding five captured
 * callbacks or values and two int flag fields. The constructor chosen sets the variant: the
 * callback-only constructor (variant 0) runs the home screen, and the one taking a String first
 * (variant 1) runs the custom top bar. The two layouts share fields, so label and onClick are
 * typed loosely and cast back in invoke.
 */
package com.quavovan.presentation.feature.home;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.main.composables.CustomTopBarKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenTopBarComposable implements Function2 {
    /**
     * Holds a Function1 in variant 0 and a String in variant 1. invoke casts it to match.
     */
    public final Object label;
    public final Function0 onBack;
    public final Function0 onAction;
    public final Function0 onSecondary;
    /**
     * Typed as the common Function supertype because it holds a Function1 in variant 0 and a
     * Function0 in variant 1.
     */
    public final Function onClick;
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Variant 0: the third argument, a Function1, is parked in label, and the fifth is parked in
     * onClick.
     */
    public HomeScreenTopBarComposable(Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, int i, int i2) {
        this.variant = 0;
        this.onBack = function0;
        this.onAction = function02;
        this.label = function1;
        this.onSecondary = function03;
        this.onClick = function12;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public HomeScreenTopBarComposable(String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.variant = 1;
        this.label = str;
        this.onBack = function0;
        this.onAction = function02;
        this.onSecondary = function03;
        this.onClick = function04;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = this.changedFlags;
                int i2 = this.defaultFlags;
                // The cast holds because variant 0's constructor put a Function1 in label. The
                // callbacks are then passed in the same order the constructor received them.
                Function1 function1 = (Function1) this.label;
                return HomeScreenKt.invokeHomeScreen(this.onBack, this.onAction, function1, this.onSecondary, (Function1) this.onClick, i, i2, composer, intValue);
            // Variant 1 passes the String label first, then the four Function0 values in
            // constructor order, then the two flags.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = this.changedFlags;
                int i4 = this.defaultFlags;
                return CustomTopBarKt.invokeCustomTopBar((String) this.label, this.onBack, this.onAction, this.onSecondary, (Function0) this.onClick, i3, i4, composer2, intValue2);
        }
    }
}
