/*
 * Pair-screen inputs as separate event types: an SN code entry, two permission flags, and a
 * connect request that carries its own number.
 */
package com.quavovan.presentation.feature.pair

import com.quavovan.presentation.base.ViewEvent

sealed class PairEvent : ViewEvent {
    data class InputSNCode(val number: String) : PairEvent()

    data class AllPermissionGranted(val isAllPermissionGranted: Boolean) : PairEvent()
    data class InitialRequestPermission(val isInitialPermissions: Boolean) : PairEvent()
    data class ConnectToGadget(val number: String) : PairEvent()
}
