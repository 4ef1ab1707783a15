/*
 * State of the fitness permission screen; by default nothing is granted, no error is set and no
 * dialog shows.
 */
package com.quavovan.presentation.feature.requestPermission.contract

import com.quavovan.presentation.base.ViewState

data class RequestPermissionsToFitnessState(
    val permissionsGranted: Boolean = false,
    val error: String? = null,
    val isShowDialog: Boolean = false
) : ViewState
