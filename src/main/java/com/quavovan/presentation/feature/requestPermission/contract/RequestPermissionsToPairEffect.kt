/*
 * One-shot side effects of the pairing permission flow: Intents to enable GPS or Bluetooth, a
 * Bluetooth permission request, exact-alarm and internet prompts, and toasts.
 */
package com.quavovan.presentation.feature.requestPermission.contract

import android.content.Intent
import com.quavovan.presentation.base.ViewSideEffect

sealed class RequestPermissionsToPairEffect : ViewSideEffect {
    data class RequestGpsEnable(val intent: Intent) : RequestPermissionsToPairEffect()
    /**
     * Carries no data, so one shared object serves every emission.
     */
    object RequestExactAlarm : RequestPermissionsToPairEffect()
    object RequestInternet : RequestPermissionsToPairEffect()
    data class RequestBluetoothEnable(val intent: Intent) : RequestPermissionsToPairEffect()
    data class ShowToast(val message: String) : RequestPermissionsToPairEffect()
    data class RequestBluetoothPermissions(val permissions: Array<String>) : RequestPermissionsToPairEffect()
}
