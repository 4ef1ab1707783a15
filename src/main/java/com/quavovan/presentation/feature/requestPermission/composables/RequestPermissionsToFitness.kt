/*
 * Asks the user for the fitness runtime permissions and reports whether all of them are granted.
 * On first composition it checks the current grant state: if everything is granted it reports true
 * and tells the view model at once, otherwise it sends CheckPermissions. A
 * RequestFitnessPermissions effect from the view model sets a flag, and a keyed effect then opens
 * the system dialog for several permissions. The dialog result goes through onPermissionsResult to
 * both the callback and the view model.
 */
package com.quavovan.presentation.feature.requestPermission.composables

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToFitnessEffect
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToFitnessEvent
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel
import com.quavovan.presentation.utility.PermissionHelper

@Composable
fun RequestPermissionsToFitness(
    model: RequestPermissionsToFitnessViewModel = hiltViewModel(),
    isAllPermissionGranted: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Connects effect collection to the launcher, so the dialog opens from an effect keyed on this
    // flag.
    var shouldRequestPermissions by remember { mutableStateOf(false) }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        onPermissionsResult(isAllPermissionGranted, model, results)
    }

    LaunchedEffect(shouldRequestPermissions) {
        if (shouldRequestPermissions) {
            launcher.launch(PermissionHelper.requiredPermissionsToFitness().toTypedArray())
            // Resetting the flag lets a later request change the key from false to true again;
            // otherwise a second request would not relaunch the dialog.
            shouldRequestPermissions = false
        }
    }

    // Keyed on Unit, so the collection runs once for as long as this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                is RequestPermissionsToFitnessEffect.RequestFitnessPermissions -> {
                    shouldRequestPermissions = true
                }
                is RequestPermissionsToFitnessEffect.ShowToast -> {
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        if (PermissionHelper.areRuntimePermissionsGrantedFitness(context)) {
            isAllPermissionGranted(true)
            model.setEvent(
                RequestPermissionsToFitnessEvent.UpdatePermissionsStatus(true)
            )
        } else {
            model.setEvent(RequestPermissionsToFitnessEvent.CheckPermissions)
        }
    }
}

private fun onPermissionsResult(
    isAllPermissionGranted: (Boolean) -> Unit,
    model: RequestPermissionsToFitnessViewModel,
    results: Map<String, Boolean>
) {
    // For example, {A=true, B=false} gives false. An empty results map gives true, because all()
    // is true when there are no values.
    val allGranted = results.values.all { it }
    isAllPermissionGranted(allGranted)
    model.setEvent(RequestPermissionsToFitnessEvent.UpdatePermissionsStatus(allGranted))
}
