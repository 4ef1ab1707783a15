/*
 * Closed set of one-shot side effects for the glucose input screen, as ViewSideEffect values; only
 * ShowMessage carries data.
 */
package com.quavovan.presentation.feature.inputGlucose

import com.quavovan.presentation.base.ViewSideEffect

sealed class InputGlucoseEffect : ViewSideEffect {
    object NavigateBack : InputGlucoseEffect()
    data class ShowMessage(val message: String) : InputGlucoseEffect()
    object NavigateToCalibration : InputGlucoseEffect()
    object ShowMoreHistory : InputGlucoseEffect()
}
