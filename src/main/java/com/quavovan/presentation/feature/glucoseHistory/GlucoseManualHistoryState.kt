/*
 * Immutable screen state: two date strings and manual glucose records, empty until the ViewModel
 * loads them.
 */
package com.quavovan.presentation.feature.glucoseHistory

import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.presentation.base.ViewState

data class GlucoseManualHistoryState(
    val fromDate: String = "",
    val endDate: String = "",
    val historyItems: List<GlucoseEntity>? = listOf()
) : ViewState
