/*
 * Immutable ViewState snapshot; every field has a default, so the no-argument constructor gives a
 * starting state with all flags false and error null.
 */
package com.quavovan.presentation.feature.requestPermission.contract

import com.quavovan.presentation.base.ViewState

data class RequestPermissionsToPairState(
    val isLoading: Boolean = false,
    val bluetoothEnabled: Boolean = false,
    val permissionsGranted: Boolean = false,
    val gpsEnabled: Boolean = false,
    val isAlarmSet: Boolean = false,
    val internetEnabled: Boolean = false,
    val error: String? = null,
    val isShowDialog: Boolean = false,
    val isShowInternetDialog: Boolean = false
) : ViewState
