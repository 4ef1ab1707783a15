/*
 * Adapts a two-int time callback to Function2. Hours and minutes are unboxed first, then
 * lambdaVariant 0 sends them to the preview handler and any other value to ignoreTimeChange.
 */
package com.quavovan.presentation.feature.common;

import kotlin.jvm.functions.Function2;

// Time callback taking hours and minutes.
public final class TimePickerIntLambda implements Function2 {

    public final int lambdaVariant;

    public TimePickerIntLambda(int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both values are unboxed before the switch, so a null argument throws for either variant.
        int hours = (Integer) obj;
        int minutes = (Integer) obj2;
        switch (lambdaVariant) {
            case 0:
                return VerticalTimePickerKt.previewTimeSelected(hours, minutes);
            default:
                return VerticalTimePickerKt.ignoreTimeChange(hours, minutes);
        }
    }
}
