/*
 * Defines chart detail events, and choosing a time range is the only one declared.
 */
package com.quavovan.presentation.feature.chartDetail

import com.quavovan.presentation.base.ViewEvent

sealed class ChartDetailEvent : ViewEvent {
	data class InputTime(val timeRange: GlucoseTimeRange) : ChartDetailEvent()
}
