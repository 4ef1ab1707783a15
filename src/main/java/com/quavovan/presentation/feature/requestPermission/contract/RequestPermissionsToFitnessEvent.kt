/*
 * User events for the fitness permission screen: start a permission check, report whether
 * permissions were granted, or dismiss the dialog.
 */
package com.quavovan.presentation.feature.requestPermission.contract

import com.quavovan.presentation.base.ViewEvent

sealed class RequestPermissionsToFitnessEvent : ViewEvent{
    object CheckPermissions : RequestPermissionsToFitnessEvent()
    data class UpdatePermissionsStatus(val isGranted: Boolean) : RequestPermissionsToFitnessEvent()
    object DismissDialog : RequestPermissionsToFitnessEvent()
}
