/*
 * Events that set the stored start or end date string of the history screen.
 */
package com.quavovan.presentation.feature.glucoseHistory

import com.quavovan.presentation.base.ViewEvent

sealed class GlucoseManualHistoryEvent : ViewEvent {
    data class FromDate(val date: String) : GlucoseManualHistoryEvent()

    data class EndDate(val date: String) : GlucoseManualHistoryEvent()

}
