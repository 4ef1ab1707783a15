/*
 * Holds the immutable view state for the chart detail screen. It carries the selected time range,
 * the CGM status, glucose readings, and food and drug intake records, which all default to null.
 * It also holds the glucose thresholds and colors used for display.
 */
package com.quavovan.presentation.feature.chartDetail

import androidx.compose.ui.graphics.Color

import com.zenlator.cgmlib.entity.CgmStatusEntity
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.RecordIntakeEntity
import com.quavovan.presentation.base.ViewState

/**
 * Defaults to a six-hour range with high and low glucose thresholds of 120 and 80. All fields are
 * vals, so changes are made by copying the state.
 */
data class ChartDetailState(
val timeRange:GlucoseTimeRange = GlucoseTimeRange.SIX_HOURS,
val cgmStatusEntity: CgmStatusEntity? = null,
val cGMGlucoseEntities: List<GlucoseEntity>? = null,
val foodIntakeTime: List<RecordIntakeEntity>? = null,
val drugIntakeTime: List<RecordIntakeEntity>? = null,
	val highGlucoseThreshold: Float = 120f,
	val lowGlucoseThreshold: Float = 80f,
	val glucoseBackgroundColors: List<Color> = listOf(Color(0xFFA8DADC), Color(0xFFCDEAEB)),
	val glucoseBorderColors: List<Color> = listOf(Color(0xFFA8DADC), Color(0xFFCDEAEB)),
	val glucoseTextColor: Color = Color(0xFFCDEAEB),
	val glucoseStatus: String = ""

):ViewState
