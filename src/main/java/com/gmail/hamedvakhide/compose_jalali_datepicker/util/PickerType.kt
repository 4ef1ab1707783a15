/*
 * Sealed set of exactly three singleton cases: Day, Month, Year.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker.util

sealed class PickerType {
    object Day : PickerType()

    object Month : PickerType()

    object Year : PickerType()
}
