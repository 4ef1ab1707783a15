/*
 * Drives the pairing permission flow as a chain of steps. CheckPermissions turns on loading and
 * asks the UI to request the permission set for the current API level. A granted result leads to a
 * Bluetooth enable request. Bluetooth on leads to the location settings screen when GPS is off. A
 * GPS status update leads to an internet request when internet is off, and to an exact alarm
 * request when no alarm is set. Each handler first updates state through a copy helper in the
 * companion, then reads viewState.value to choose the next effect. Permission and GPS denials
 * share the isShowDialog flag.
 */
package com.quavovan.presentation.feature.requestPermission.viewmodels

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairEffect
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairEvent
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RequestPermissionsToPairViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : BaseViewModel<
        RequestPermissionsToPairEvent,
        RequestPermissionsToPairState,
        RequestPermissionsToPairEffect>() {

    /**
     * Chosen by API level. Android 12 (S) and later gets BLUETOOTH_CONNECT, BLUETOOTH_SCAN and
     * fine location. Android 10 and 11 get fine location only. Anything older gets coarse
     * location.
     */
    val permissions: Array<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            arrayOf(
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }

        else -> {
            arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    override fun setInitialState() = RequestPermissionsToPairState()

    override fun handleEvents(event: RequestPermissionsToPairEvent) {
        when (event) {
            is RequestPermissionsToPairEvent.CheckPermissions        ->    handleCheckPermissions()
            is RequestPermissionsToPairEvent.UpdatePermissionsStatus ->    handlePermissionsStatusUpdate(event.isGranted)
            is RequestPermissionsToPairEvent.UpdateBluetoothStatus   ->    handleBluetoothStatusUpdate(event.isEnabled)
            is RequestPermissionsToPairEvent.UpdateGpsStatus         ->    handleGpsStatusUpdate(event.isEnabled)
            is RequestPermissionsToPairEvent.ExactAlarm              ->    handleExactAlarm(event.isAlarmSet)
            is RequestPermissionsToPairEvent.DismissDialog           ->    handleDismissDialog()
            is RequestPermissionsToPairEvent.UpdateInternetStatus    ->    handleInternetStatusUpdate(event.isEnabled)
            // Clears only the internet dialog flag and leaves isShowDialog untouched.
            RequestPermissionsToPairEvent.DismissDialogInternetDialog    ->    setState { resetState(this)  }
        }
    }

    private fun handleInternetStatusUpdate(isEnabled: Boolean){
        setState {
            internetEnabledState(isEnabled, this)
        }
    }

    private fun handleDismissDialog(){
        setState { dismissedState(this) }
    }

    private fun handleExactAlarm(isAlarmSet: Boolean){
        setState { exactAlarmState(isAlarmSet, this) }
    }

    /**
     * The status is always recorded, but only an enabled adapter moves the chain on. If GPS is
     * off, it opens the location settings and stops there. If GPS is on and no alarm is set, it
     * requests the exact alarm. Bluetooth being off shows no dialog.
     */
    private fun handleBluetoothStatusUpdate(isEnabled: Boolean){

        setState { bluetoothEnabledState(isEnabled, this) }

        if (!isEnabled) return
        if (!viewState.value.gpsEnabled) {
            // Ask the user to turn on location through the system settings
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            setEffect {
                gpsEnableEffect(intent)
            }
            return
        }

        if (!viewState.value.isAlarmSet){
            setEffect { gpsExactAlarmEffect() }
        }

    }

    /**
     * Through gpsEnabledState this also ends loading. The internet request depends only on
     * internetEnabled, so it fires even when isEnabled is false.
     */
    fun setGpsStatus(isEnabled: Boolean) {

        setState { gpsEnabledState(isEnabled, this) }

        if (!viewState.value.internetEnabled){
            setEffect { internetEffect() }
        }

    }


    /**
     * permissionsGranted is stored before branching either way. A denial reuses the same dialog
     * flag that GPS denial sets.
     */
    private fun handlePermissionsStatusUpdate(isGranted: Boolean){
        setState {
            permissionsGrantedState(isGranted, this)
        }
        when (isGranted) {
            true -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                setEffect {
                    bluetoothEnableEffect(
                        intent
                    )

                }

            }
            false -> {
                setState { permissionsDialogShownState(this) }
            }
        }
    }

    /**
     * Worked case: GPS on, internet off, no alarm set. setGpsStatus emits RequestInternet, then
     * this branch emits RequestExactAlarm, so two effects go out in a row. With GPS off and
     * internet off, you get RequestInternet plus isShowDialog set to true.
     */
    private fun handleGpsStatusUpdate(isEnabled: Boolean) {
        // Update the gpsEnabled state
        setGpsStatus(isEnabled)
        when(isEnabled){
            true -> {
                if (!viewState.value.isAlarmSet){
                    setEffect { gpsExactAlarmEffect() }
                }
            }

            false -> {
                setState { gpsDialogShownState(this) }
            }
        }


    }

    /**
     * Loading starts here and is cleared only in gpsEnabledState, so it lasts until a GPS status
     * update comes through.
     */
    private fun handleCheckPermissions(){
        setState { checkingPermissionsState(this) }
        setEffect { bluetoothPermissionsEffect(this) }
    }

    companion object{

        /**
         * Takes the view model as a parameter so it can pass along that instance's permissions
         * array.
         */
        private fun bluetoothPermissionsEffect(model: RequestPermissionsToPairViewModel): RequestPermissionsToPairEffect = RequestPermissionsToPairEffect.RequestBluetoothPermissions(
            model.permissions
        )

        private fun resetState(currentState: RequestPermissionsToPairState): RequestPermissionsToPairState {
            return currentState.copy(isShowInternetDialog = false)
        }

        private fun exactAlarmState(it: Boolean, currentState: RequestPermissionsToPairState) : RequestPermissionsToPairState {
            return currentState.copy(isAlarmSet = it)
        }

        /**
         * This wrapper and its builder both return the single RequestExactAlarm object.
         */
        private fun gpsExactAlarmEffect() = gpsExactAlarmEffectBuilder()

        private fun permissionsDialogShownState(currentState: RequestPermissionsToPairState) : RequestPermissionsToPairState {
            return currentState.copy(
                isShowDialog = true
            )
        }

        // Setting the GPS status also ends the permission check
        private fun gpsEnabledState(it: Boolean, currentState: RequestPermissionsToPairState) : RequestPermissionsToPairState {
            return currentState.copy(isLoading = false, gpsEnabled = it)
        }

        /**
         * This sets the same isShowDialog flag as permissionsDialogShownState, so one
         * DismissDialog clears either case.
         */
        private fun gpsDialogShownState(currentState: RequestPermissionsToPairState) : RequestPermissionsToPairState {
            return currentState.copy(isShowDialog = true)
        }


        private fun gpsEnableEffect(it: Intent) = gpsEnableEffectBuilder(it)



        private fun gpsExactAlarmEffectBuilder(): RequestPermissionsToPairEffect = RequestPermissionsToPairEffect.RequestExactAlarm

        private fun gpsEnableEffectBuilder(it: Intent) = RequestPermissionsToPairEffect.RequestGpsEnable(it)


        private fun internetEnabledState(it: Boolean, currentState: RequestPermissionsToPairState) : RequestPermissionsToPairState  {
            return currentState.copy(
                internetEnabled = it
            )
        }
        /**
         * Like the exact alarm pair, both functions return the single RequestInternet object.
         */
        private fun internetEffect() : RequestPermissionsToPairEffect = internetEffectBuilder()

        private fun internetEffectBuilder() : RequestPermissionsToPairEffect{
            return RequestPermissionsToPairEffect.RequestInternet
        }


        private fun dismissedState(currentState: RequestPermissionsToPairState) : RequestPermissionsToPairState{
            return currentState.copy(
                isShowDialog = false
            )
        }

        /**
         * Wraps the ACTION_REQUEST_ENABLE intent built in handlePermissionsStatusUpdate into a
         * RequestBluetoothEnable effect.
         */
        private fun bluetoothEnableEffect(it: Intent): RequestPermissionsToPairEffect = bluetoothEnableEffectBuilder(it)
        private fun bluetoothEnabledState(it: Boolean, currentState: RequestPermissionsToPairState): RequestPermissionsToPairState{
            return currentState.copy(bluetoothEnabled = it)
        }

        private fun bluetoothEnableEffectBuilder(it: Intent) = RequestPermissionsToPairEffect.RequestBluetoothEnable(it)




        private fun permissionsGrantedState(it: Boolean, currentState: RequestPermissionsToPairState) : RequestPermissionsToPairState{
            return currentState.copy(
                permissionsGranted = it
            )
        }



        /**
         * This is the only helper that sets isLoading to true.
         */
        private fun checkingPermissionsState(currentState: RequestPermissionsToPairState): RequestPermissionsToPairState{
            return currentState.copy(isLoading = true)
        }

    }

}
