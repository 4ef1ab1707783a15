/*
 * Checks and requests everything needed before pairing: runtime permissions, Bluetooth being on,
 * location being on, exact alarm scheduling and internet access. On first composition it sends the
 * current statuses to the view model as events. It then collects the view model's effect flow and
 * starts the matching permission request or system screen through activity-result launchers. Each
 * launcher's callback reads its status again and sends it back as an event, which updates the view
 * model state. Whenever that state changes, the combined result goes to isAllPermissionGranted.
 */
package com.quavovan.presentation.feature.requestPermission.composables

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomDialog
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairEffect
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairEvent
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairState
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel
import com.quavovan.presentation.utility.PermissionHelper

/**
 * isAllPermissionGranted receives true only when all five state fields report granted or enabled;
 * a null field counts as not granted because the comparisons use == true.
 */
@Composable
fun RequestPermissionsToPair(
    model: RequestPermissionsToPairViewModel = hiltViewModel(),
    isAllPermissionGranted: (Boolean) -> Unit
) {

    // The permission result callback casts context to Activity, so this composable must run under
    // an Activity context or that cast throws.
    val context = LocalContext.current

    // State
    val state = model.viewState.value as RequestPermissionsToPairState

// Requests multiple permissions at once
    val bluetoothPermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            val allGranted = permissions.all { it.value }
            model.setEvent(RequestPermissionsToPairEvent.UpdatePermissionsStatus(allGranted))
            if (!allGranted && permissions.isNotEmpty()) {
                // Open the app settings once for the first permanently denied permission
                for ((permission, isGranted) in permissions.entries) {
                    // Only denied entries are checked, and the loop breaks at the first
                    // permanently denied one, so settings open at most once per result; if every
                    // denial can still be asked again, nothing opens and the state just records
                    // false.
                    if (!isGranted && PermissionHelper.isPermissionPermanentlyDenied(
                            context as Activity,
                            permission
                        )
                    ) {
                        PermissionHelper.openAppSettings(context)
                        break
                    }
                }
            }
        }
    )

    // Bluetooth is judged only by the returned result code: RESULT_OK sends true, and any other
    // code, including a cancel, sends false.
    val bluetoothEnableLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            model.setEvent(RequestPermissionsToPairEvent.UpdateBluetoothStatus(result.resultCode == Activity.RESULT_OK))
        }
    )

    // The GPS and Wi-Fi callbacks ignore the returned result and read the live status again after
    // the screen closes, so the event reflects whatever the user changed there.
    val gpsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            model.setEvent(
                RequestPermissionsToPairEvent.UpdateGpsStatus(PermissionHelper.isGpsEnabledToPair(context))
            )
        }
    )

    val requestExactAlarmPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        // The exact alarm permission is checked again after returning from the system exact alarm
        // screen.
        model.setEvent(RequestPermissionsToPairEvent.ExactAlarm(PermissionHelper.checkExactAlarmPermission(context)))
    }

    val wifiLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        model.setEvent(RequestPermissionsToPairEvent.UpdateInternetStatus(PermissionHelper.isInternetAvailable(context)))
    }

    // Keyed on Unit, so the collector starts once and keeps running while this composable stays in
    // composition, handling effects one at a time in emitted order.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->

            when (effect) {
                is RequestPermissionsToPairEffect.ShowToast -> {

                }

                is RequestPermissionsToPairEffect.RequestBluetoothPermissions -> {
                    bluetoothPermissionsLauncher.launch(effect.permissions)
                }

                is RequestPermissionsToPairEffect.RequestBluetoothEnable -> {
                    bluetoothEnableLauncher.launch(effect.intent)
                }

                is RequestPermissionsToPairEffect.RequestGpsEnable -> {
                    // Launching is skipped when location is already on, so a repeated effect does
                    // not reopen the settings screen.
                    if(!PermissionHelper.isGpsEnabledToPair(context)) {
                        gpsLauncher.launch(effect.intent)
                    }
                }

                is RequestPermissionsToPairEffect.RequestExactAlarm -> {
                    // canScheduleExactAlarms exists only from API 31 (S); on older versions no
                    // screen is launched for this effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // If the app doesn't have permission to schedule exact alarms
                        if (!alarmManager.canScheduleExactAlarms()){
                            // Request permission to schedule exact alarms
                            requestExactAlarmPermissionLauncher.launch(Intent(
                                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                        }
                    }
                }

                RequestPermissionsToPairEffect.RequestInternet -> {
                    // Wi-Fi settings open regardless of current connectivity; wifiLauncher's
                    // callback then reports whether internet is available.
                    wifiLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }

        }
    }

    // Initial sync runs once, in this order: internet, permission check, GPS, exact alarm. GPS
    // goes through setGpsStatus directly rather than as an event.
    LaunchedEffect(Unit) {
        model.setEvent(
            RequestPermissionsToPairEvent.UpdateInternetStatus(PermissionHelper.isInternetAvailable(
                context
            ))
        )
        model.setEvent(RequestPermissionsToPairEvent.CheckPermissions)
        model.setGpsStatus(PermissionHelper.isGpsEnabledToPair(context))
        model.setEvent(RequestPermissionsToPairEvent.ExactAlarm(PermissionHelper.checkExactAlarmPermission(
            context)))
    }

    // State drives the dialog's visibility; accepting dismisses it and then runs CheckPermissions
    // again, while rejecting only dismisses it.
    if (state.isShowDialog) {
        CustomDialog(
            title = stringResource(R.string.access_permission),
            message = stringResource(R.string.access_permission_description,),
            onAccept = {
                model.setEvent(RequestPermissionsToPairEvent.DismissDialog)
                model.setEvent(RequestPermissionsToPairEvent.CheckPermissions)
            },
            onReject = {
                model.setEvent(RequestPermissionsToPairEvent.DismissDialog)
            }
        )
    }

    // Runs again for each new state value, so the caller is told after every change, even when the
    // combined result is the same as before.
    LaunchedEffect(key1 = state) {
        isAllPermissionGranted(state.permissionsGranted
                && state.gpsEnabled == true
                && state.bluetoothEnabled == true
                && state.isAlarmSet == true
                && state.internetEnabled == true
        )
    }


}
