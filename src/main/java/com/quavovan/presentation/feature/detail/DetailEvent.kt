/*
 * Detail-screen intents: initialising the CgmManager, starting a scan, and pairing, which carries
 * a userId and an sn.
 */
package com.quavovan.presentation.feature.detail

import com.quavovan.presentation.base.ViewEvent

// DetailEvent - User interactions / Intents
sealed class DetailEvent : ViewEvent {
    object InitializeCgmManager : DetailEvent()
    object StartScanning : DetailEvent()
    data class PairDevice(val userId: String, val sn: String) : DetailEvent()
}
