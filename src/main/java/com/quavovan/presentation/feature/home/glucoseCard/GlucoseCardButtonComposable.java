/*
 * Defers one of three composable button-row calls. Each takes two Function0 callbacks, an enabled
 * flag and a changed int, along with the Composer and boxed Integer that invoke receives. The
 * five-argument constructor takes its variant from the caller (0 for gadget buttons, 1 for gadget
 * connection buttons). The four-argument constructor fixes variant 2, which runs the glucose input
 * screen's action buttons, and all three branches forward the same values in the same order.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.inputGlucose.InputGlucoseScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GlucoseCardButtonComposable implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final boolean enabled;
    public final int changed;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * The caller passes the variant as the last argument. Any value other than 0 or 1 also reaches
     * the input screen branch, since that branch is the switch default.
     */
    public GlucoseCardButtonComposable(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.changed = i;
    }

    /**
     * The parameter order, with the boolean third rather than first, is what tells this
     * constructor apart.
     */
    public GlucoseCardButtonComposable(Function0 function0, Function0 function02, boolean z, int i) {
        this.variant = 2;
        this.onFirst = function0;
        this.onSecond = function02;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Function0 function0 = this.onSecond;
                int i = this.changed;
                boolean z = this.enabled;
                // Arguments go out as onFirst, onSecond, enabled and changed, then the Composer
                // and the unboxed Integer.
                return GlucoseCardKt.gadgetButtonsUpdate(this.onFirst, function0, z, i, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Function0 function02 = this.onSecond;
                int i2 = this.changed;
                boolean z2 = this.enabled;
                return GlucoseCardKt.gadgetConnectionButtonsUpdate(this.onFirst, function02, z2, i2, composer2, intValue2);
            // Reached by variant 2 and by any caller-supplied value other than 0 or 1.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean z3 = this.enabled;
                int i3 = this.changed;
                return InputGlucoseScreenKt.updateActionButtons(this.onFirst, this.onSecond, z3, i3, composer3, intValue3);
        }
    }
}
