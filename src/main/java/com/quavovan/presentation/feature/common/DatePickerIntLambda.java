/*
 * Adapts a three-int date callback to Kotlin's Function3. Year, month and day are unboxed before
 * dispatching on lambdaVariant.
 */
package com.quavovan.presentation.feature.common;

import kotlin.jvm.functions.Function3;

// Date callback taking year, month and day.
public final class DatePickerIntLambda implements Function3 {

    public final int lambdaVariant;

    public DatePickerIntLambda(int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
    }

    @Override
    public final Object invoke(Object year, Object month, Object day) {
        // Unboxing happens before the switch, so a null or non-Integer argument throws for every
        // variant.
        int selectedYear = (Integer) year;
        int selectedMonth = (Integer) month;
        int selectedDay = (Integer) day;
        // Variant 0 reports the chosen date; any other value hands it to a handler that discards
        // it.
        switch (lambdaVariant) {
            case 0:
                return VerticalShamsiDatePickerKt.printSelectedDate(selectedYear, selectedMonth, selectedDay);
            default:
                return VerticalShamsiDatePickerKt.ignoreDateChange(selectedYear, selectedMonth, selectedDay);
        }
    }
}
