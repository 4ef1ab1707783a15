/*
 * Defines one-off chart detail side effects, and a toast message is the only one declared.
 */
package com.quavovan.presentation.feature.chartDetail

import com.quavovan.presentation.base.ViewSideEffect

sealed class ChartDetailEffect : ViewSideEffect {
    data class ShowToast(val message: String) : ChartDetailEffect()
}
