/*
 * Passes UI control changes on together with one captured MutableState. Variant 0 unboxes a
 * Boolean for the switch preview, and any other variant unboxes a Float for the glucose slider.
 */
package com.quavovan.presentation.feature.common;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

// Value-change callback writing a switch (boolean) or slider (float) value into a state.
public final class StateValueChangeLambda implements Function1 {

    public final int lambdaVariant;
    /**
     * Named for the switch, but in the default variant it holds the slider value, so the state's
     * value type depends on lambdaVariant.
     */
    public final MutableState checked;

    public StateValueChangeLambda(int lambdaVariant, MutableState checked) {
        this.lambdaVariant = lambdaVariant;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object o) {
        switch (lambdaVariant) {
            case 0:
                {
                    boolean newValue = (Boolean) o;
                    return CustomSwitchKt.onPreviewCheckedChange(this.checked, newValue);
                }
            default:
                {
                    // Unboxing to float means a Double or Integer argument throws
                    // ClassCastException instead of being converted.
                    float value = (Float) o;
                    return GlucoseSliderKt.setSliderState(this.checked, value);
                }
        }
    }
}
