/*
 * Holds the selected intake time and whether a save is in progress.
 */
package com.quavovan.presentation.feature.drugLog

import com.quavovan.presentation.base.ViewState

data class DrugLogState(
    val hour: Int = 13,
    val minute: Int = 1,
    val isLoading: Boolean = false
) : ViewState
