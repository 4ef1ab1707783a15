/*
 * Returns a function that asks for permission to read images and routes the system's answer to
 * onGranted or onDenied.
 */
package com.quavovan.presentation.feature.common

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberImagePermissionLauncher(
    onGranted: () -> Unit,
    onDenied: () -> Unit = {}
): () -> Unit {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) onGranted() else onDenied()
    }

    // Keyed on the launcher, so callers keep the same function across recompositions.
    return remember(launcher) {
        {
            // API 33 and later use the image-specific permission, and older versions ask for
            // storage read.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            launcher.launch(permission)
        }
    }
}
