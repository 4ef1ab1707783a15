/*
 * Holds the immutable view state of the glucose trend screen as a data class implementing
 * ViewState: the chosen date range, summary figures, five daily percentile series, two dialog
 * flags and the loaded GlucoseWithDay readings.
 */
package com.quavovan.presentation.feature.glucoseTrend

import com.quavovan.data.local.entity.GlucoseWithDay
import com.quavovan.presentation.base.ViewState
import java.util.Date

/**
 * Every field has a default, so GlucoseTrendState() has null dates and readings, zero figures and
 * empty series; since all fields are val, a change means a new instance, for example from copy.
 */
data class GlucoseTrendState(
    val fromDate: Date? = null,
    val endDate: Date? = null,
    val numberOfSensorReadings: Int = 0,
    val timeAverageSensorReading: Int = 0,
    val hba1c: Double = 0.0,
    val mbg: Double = 0.0,
    val lpt: Double = 0.0,
    val mpt: Double = 0.0,
    val hpt: Double = 0.0,
    val lbgi: Double = 0.0,
    val fromYear: Int? = null,
    val fromMonth: Int? = null,
    val fromDay: Int? = null,
    val endYear: Int? = null,
    val endMonth: Int? = null,
    val endDay: Int? = null,
    val dailyPrctile10: List<Double> = emptyList(),
    val dailyPrctile25: List<Double> = emptyList(),
    val dailyPrctile50: List<Double> = emptyList(),
    val dailyPrctile75: List<Double> = emptyList(),
    val dailyPrctile90: List<Double> = emptyList(),
    val isShowFromDateTimeBottomSheetDialog: Boolean = false,
    val isShowSecondDateTimeBottomSheetDialog: Boolean = false,
    val glucoseDataWithDay: List<GlucoseWithDay>? = null
) : ViewState
