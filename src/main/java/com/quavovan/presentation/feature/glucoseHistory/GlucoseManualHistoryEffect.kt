/*
 * One-off side effect for the glucose history screen: showing a text message.
 */
package com.quavovan.presentation.feature.glucoseHistory

import com.quavovan.presentation.base.ViewSideEffect

sealed class GlucoseManualHistoryEffect : ViewSideEffect {
    data class ShowMessage(val message: String) : GlucoseManualHistoryEffect()
}
