/*
 * One-shot detail-screen effects: two scan commands that carry no data, plus toast and error
 * messages that carry text.
 */
package com.quavovan.presentation.feature.detail

import com.quavovan.presentation.base.ViewSideEffect

// DetailEffect - Side effects (one-time actions)
sealed class DetailEffect : ViewSideEffect {
    object StartScan : DetailEffect()
    object StopScan : DetailEffect()
    data class ShowToast(val message: String) : DetailEffect()
    data class ShowError(val message: String) : DetailEffect()
}
