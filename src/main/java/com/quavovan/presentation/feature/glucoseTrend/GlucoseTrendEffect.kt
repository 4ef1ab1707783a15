/*
 * One-off side effects for the glucose trend screen, currently only a text message.
 */
package com.quavovan.presentation.feature.glucoseTrend

import com.quavovan.presentation.base.ViewSideEffect

sealed class GlucoseTrendEffect : ViewSideEffect {
    data class ShowMessage(val message: String) : GlucoseTrendEffect()
}
