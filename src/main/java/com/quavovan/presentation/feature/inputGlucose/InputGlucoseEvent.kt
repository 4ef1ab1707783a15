/*
 * Closed set of user actions sent to the glucose input screen's handler as ViewEvent values;
 * object variants are pure signals, and the rest carry the input they report.
 */
package com.quavovan.presentation.feature.inputGlucose

import com.quavovan.data.local.entity.MeasurementTime
import com.quavovan.presentation.base.ViewEvent

sealed class InputGlucoseEvent : ViewEvent {
    /**
     * The value stays raw text, so parsing and validation fall to whatever handles this event.
     */
    data class UpdateGlucoseValue(val value: String) : InputGlucoseEvent()
    data class UpdateDate(val year: Int, val month: Int, val day: Int) : InputGlucoseEvent()
    data class UpdateTime(val hour: Int, val minute: Int) : InputGlucoseEvent()
    data class SelectMeasurementTime(val time: MeasurementTime) : InputGlucoseEvent()
    data class ShowDateTimeBottomSheetDialog(val isShow: Boolean) : InputGlucoseEvent()
    object SaveGlucose : InputGlucoseEvent()
    object CalibrateGlucose : InputGlucoseEvent()
    object NavigateBack : InputGlucoseEvent()
    object ShowMoreHistory : InputGlucoseEvent()
}
