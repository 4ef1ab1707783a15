/*
 * Runs the screen that asks for fitness permissions. Each event reaches handleEvents, and its
 * handler either swaps in a new state built by a copy helper in the companion or emits a one-off
 * effect asking the UI to request the permissions. The permission list comes from
 * PermissionHelper, both for the public permissions field and for the request effect. State tracks
 * two flags: permissionsGranted and isShowDialog. A denial sets the first false and shows the
 * dialog, and DismissDialog hides it again.
 */
package com.quavovan.presentation.feature.requestPermission.viewmodels

import android.content.Context
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToFitnessEffect
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToFitnessEvent
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToFitnessState
import com.quavovan.presentation.utility.PermissionHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RequestPermissionsToFitnessViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseViewModel<
        RequestPermissionsToFitnessEvent,
        RequestPermissionsToFitnessState,
        RequestPermissionsToFitnessEffect>() {

    /**
     * Evaluated once when the view model is built, so it holds the list PermissionHelper returned
     * at that moment.
     */
    val permissions: Array<String> =
        PermissionHelper.requiredPermissionsToFitness().toTypedArray()

    override fun setInitialState() = RequestPermissionsToFitnessState()

    override fun handleEvents(event: RequestPermissionsToFitnessEvent) {
        when (event) {
            is RequestPermissionsToFitnessEvent.CheckPermissions         ->handleCheckPermissions()
            is RequestPermissionsToFitnessEvent.UpdatePermissionsStatus  ->handlePermissionsStatusUpdate(event.isGranted)
            is RequestPermissionsToFitnessEvent.DismissDialog            ->handleDismissDialog()
        }
    }

    private fun handleDismissDialog(){
        setState {
            dismissDialogState(this)
        }
    }

    /**
     * Two separate state updates. The first records the result, and only a denial adds a second
     * update that raises the dialog. A grant leaves isShowDialog as it was, so a dialog already on
     * screen stays shown.
     */
    private fun handlePermissionsStatusUpdate(isGranted: Boolean){
        setState {
            grantedPermissionsState(isGranted, this)
        }
        when(isGranted){
            false -> setState {
                permissionsDeniedState(this)
            }
            else -> {}
        }
    }

    private fun handleCheckPermissions(){
        // When everything is already granted, it only marks permissionsGranted true and emits
        // nothing. Otherwise it emits the request effect and leaves state untouched, so
        // permissionsGranted changes only when a later UpdatePermissionsStatus event arrives.
        if (PermissionHelper.areRuntimePermissionsGrantedFitness(appContext)){
            setState {
                checkingPermissionsState(this)
            }
            return
        }
        setEffect {
            requestPermissionsEffect()
        }
    }
    /**
     * Each helper is a pure function: it returns a copy of the given state, or a new effect, and
     * changes nothing else.
     */
    companion object{
        /**
         * Builds a fresh array from PermissionHelper instead of reusing the permissions field.
         */
        private fun requestPermissionsEffect() = RequestPermissionsToFitnessEffect.RequestFitnessPermissions(
            PermissionHelper.requiredPermissionsToFitness().toTypedArray()
        )
        private fun permissionsDeniedState(it: RequestPermissionsToFitnessState)= it.copy(
            isShowDialog = true
        )

        private fun dismissDialogState(it: RequestPermissionsToFitnessState)=it.copy(
            isShowDialog = false
        )

        private fun grantedPermissionsState(v: Boolean, it: RequestPermissionsToFitnessState) = it.copy(
            permissionsGranted = v
        )

        private fun checkingPermissionsState(it: RequestPermissionsToFitnessState) = it.copy(
            permissionsGranted = true
        )
    }
}
