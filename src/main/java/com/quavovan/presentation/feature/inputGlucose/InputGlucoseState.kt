package com.quavovan.presentation.feature.inputGlucose

import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.MeasurementTime
import com.quavovan.presentation.base.ViewState

/**
 * The manual entry being typed: the value as text, when it was measured (relative to a meal, and
 * the Shamsi date and time), and the latest manual reading shown under the form.
 */
data class InputGlucoseState(
    val glucoseValue: String = "",
    val selectedMeasurementTime: MeasurementTime? = null,
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val hour: Int = 0,
    val minute: Int = 0,
    val lastHistoryItem: GlucoseEntity? = null,
    val showDateTimeBottomSheet: Boolean = false,
    val isLoading: Boolean = false,
) : ViewState
