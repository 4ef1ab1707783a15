/*
 * Defines the closed set of ViewEvent messages for this permission request flow: data classes
 * carry one boolean status reading, while objects carry no payload and act as plain signals.
 */
package com.quavovan.presentation.feature.requestPermission.contract

import com.quavovan.presentation.base.ViewEvent

sealed class RequestPermissionsToPairEvent : ViewEvent {
    data class UpdateBluetoothStatus(val isEnabled: Boolean) : RequestPermissionsToPairEvent()
    data class UpdatePermissionsStatus(val isGranted: Boolean) : RequestPermissionsToPairEvent()
    data class UpdateGpsStatus(val isEnabled: Boolean) : RequestPermissionsToPairEvent()
    data class ExactAlarm(val isAlarmSet: Boolean) : RequestPermissionsToPairEvent()
    data class UpdateInternetStatus(val isEnabled: Boolean) : RequestPermissionsToPairEvent()
    /**
     * Each object is a single shared instance with no fields, so every reference to it is equal.
     */
    object CheckPermissions : RequestPermissionsToPairEvent()
    object DismissDialog : RequestPermissionsToPairEvent()
    object DismissDialogInternetDialog : RequestPermissionsToPairEvent()
}
