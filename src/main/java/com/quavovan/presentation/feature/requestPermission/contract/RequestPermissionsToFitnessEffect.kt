/*
 * One-shot side effects for the fitness permission screen: request a given array of permission
 * strings, or show a toast.
 */
package com.quavovan.presentation.feature.requestPermission.contract

import com.quavovan.presentation.base.ViewSideEffect

sealed class RequestPermissionsToFitnessEffect : ViewSideEffect {
    data class RequestFitnessPermissions(val permissions: Array<String>) : RequestPermissionsToFitnessEffect()
    data class ShowToast(val message: String) : RequestPermissionsToFitnessEffect()
}
