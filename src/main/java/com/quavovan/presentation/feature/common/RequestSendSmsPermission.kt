/*
 * Makes sure SEND_SMS is granted when the composable first appears, then reports the outcome
 * through one of two callbacks. If the permission is already held, success is reported at once.
 * Otherwise the system permission dialog opens, and the user's answer is reported.
 */
package com.quavovan.presentation.feature.common

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.quavovan.presentation.utility.PermissionHelper

@Composable
fun RequestSendSmsPermission(
    onPermissionGranted: () -> Unit = {},
    onPermissionDenied: () -> Unit = {}
) {
    val context = LocalContext.current

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }

    // Keyed on Unit, this runs once when the composable enters composition, not on each
    // recomposition. The dialog therefore opens at most once per appearance.
    LaunchedEffect(Unit) {
        val alreadyGranted = PermissionHelper.checkSendSMSPermission(context, Manifest.permission.SEND_SMS)
        if (alreadyGranted) {
            onPermissionGranted()
        } else {
            launcher.launch(Manifest.permission.SEND_SMS)
        }
    }
}
