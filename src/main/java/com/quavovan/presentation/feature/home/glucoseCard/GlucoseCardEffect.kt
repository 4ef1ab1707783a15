/*
 * Sealed effects for the glucose card; ShowToast carries its message text.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import com.quavovan.presentation.base.ViewSideEffect

sealed class GlucoseCardEffect : ViewSideEffect {
    data class ShowToast(val message: String) : GlucoseCardEffect()
}
