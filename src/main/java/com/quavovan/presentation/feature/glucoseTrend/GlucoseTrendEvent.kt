/*
 * Events from the glucose trend screen: visibility flags for the two date bottom sheets, and year,
 * month and day updates for the from and end dates.
 */
package com.quavovan.presentation.feature.glucoseTrend

import com.quavovan.presentation.base.ViewEvent

sealed class GlucoseTrendEvent : ViewEvent {
    data class ShowFromDateTimeBottomSheetDialog(val isShow : Boolean) : GlucoseTrendEvent()
    data class ShowSecondDateTimeBottomSheetDialog(val isShow : Boolean) : GlucoseTrendEvent()
    data class UpdateFromDate(val year: Int, val month: Int, val day: Int) : GlucoseTrendEvent()
    data class UpdateEndDate(val year: Int, val month: Int, val day: Int) : GlucoseTrendEvent()
}
