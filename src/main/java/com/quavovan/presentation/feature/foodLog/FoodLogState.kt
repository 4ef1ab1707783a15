/*
 * These time defaults are replaced at start by the view model's current-time state.
 */
package com.quavovan.presentation.feature.foodLog

import com.quavovan.presentation.base.ViewState

data class FoodLogState(
    val hour: Int = 13,
    val minute: Int = 1,
    val isLoading: Boolean = false
) : ViewState
