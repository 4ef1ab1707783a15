/*
 * Re-runs one of two history card composables for a single glucose entry, selected by kind. Kind 0
 * renders the card, and any other value renders a card item. Both branches receive the same stored
 * entity, callback and changed flags, plus the Composer and integer supplied at call time.
 */
package com.quavovan.presentation.feature.inputGlucose;

import androidx.compose.runtime.Composer;

import com.quavovan.data.local.entity.GlucoseEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputGlucoseEntityComposableFunction2 implements Function2 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final GlucoseEntity entity;
    public final Function0 callback;
    public final int changed;

    /**
     * As in the other classes here that take flags, kind is the last parameter and changed is the
     * one before it.
     */
    public InputGlucoseEntityComposableFunction2(GlucoseEntity glucoseEntity, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.entity = glucoseEntity;
        this.callback = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; a null or a different type fails before
        // either branch runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Function0 function0 = this.callback;
                int i2 = this.changed;
                return InputGlucoseScreenKt.updateHistoryCard(this.entity, function0, i2, composer, iIntValue);
            // Any kind other than 0 renders the item form with the same inputs.
            default:
                Function0 function02 = this.callback;
                int i3 = this.changed;
                return InputGlucoseScreenKt.updateHistoryCardItem(this.entity, function02, i3, composer, iIntValue);
        }
    }
}
