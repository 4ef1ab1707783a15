/*
 * Declares the view events for the glucose card, each carrying one boolean flag.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import com.quavovan.presentation.base.ViewEvent

/**
 * Sealed, so a when over these events needs no else branch once all three subclasses are handled.
 */
sealed class GlucoseCardEvent : ViewEvent {
    data class ShowDialogUpdateApplication(val isShow: Boolean) : GlucoseCardEvent()
    data class ShowDialogGlucoseStatusType(val isShow: Boolean) : GlucoseCardEvent()
    data class HandleNewSensor(val isNewSensor: Boolean) : GlucoseCardEvent()
}
