/*
 * User actions from the gadget screen: adding a gadget, unpairing or deleting one by serial number
 * (normally or forced), and opening or dismissing the add dialog.
 */
package com.quavovan.presentation.feature.gadget

import com.quavovan.presentation.base.ViewEvent

sealed class GadgetEvent : ViewEvent {
    data class AddGadget(val gadgetModel: GadgetModel) : GadgetEvent()
    data class UnPair(val serialNumber: String) : GadgetEvent()
    data class ForceDeleteGadget(val serialNumber: String) : GadgetEvent()
    data class DeleteGadget(val serialNumber: String) : GadgetEvent()
    object DismissDialog : GadgetEvent()
    object ShowAddGadgetDialog : GadgetEvent()
}
