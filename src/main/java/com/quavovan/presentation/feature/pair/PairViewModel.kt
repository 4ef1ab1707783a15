/*
 * Drives the pairing screen for a glucose sensor: incoming events update an immutable PairState
 * through setState, and one-off messages or navigation go out as PairEffect values. Once every
 * permission is reported granted, the CgmManager is initialised, and a successful init starts a
 * Bluetooth LE scan. Each scan hit is passed to the manager and marks the state as scanning. A
 * six-character serial then enables connecting, and pairing either saves the device and navigates
 * to the main page or re-initialises the manager so scanning resumes.
 */
package com.quavovan.presentation.feature.pair

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid

import androidx.lifecycle.viewModelScope

import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.inter.Callback
import com.quavovan.R
import com.quavovan.data.local.AppPreferences
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.feature.detail.PairErrorUtils
import com.quavovan.presentation.utility.PermissionHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PairViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cgmManager: CgmManager,
    private val appPreferences: AppPreferences
) : BaseViewModel<PairEvent, PairState, PairEffect>() {

    /**
     * Passed unchanged as the user argument of every pairing request.
     */
    val userId = "YOUR_USER_ID"
    /**
     * Given to CgmManager.init on every initialisation attempt, including the retries after failed
     * pairing.
     */
    val testAppSecret = "YOUR_APP_SECRET"


    override fun setInitialState(): PairState = PairState()

    /**
     * Maps each PairEvent to its handler, and the handlers only touch state through setState and
     * setEffect.
     */
    override fun handleEvents(event: PairEvent) {
        when (event) {
            is PairEvent.AllPermissionGranted -> handleAllPermissionGranted(event.isAllPermissionGranted)
            is PairEvent.ConnectToGadget -> handleConnectToGadget(event.number)
            is PairEvent.InitialRequestPermission -> handleRequestPermission(event.isInitialPermissions)
            is PairEvent.InputSNCode -> handleInputSNCode(event.number)
        }
    }

    private fun handleRequestPermission(initialPermissions: Boolean) {
        setState { currentState ->
            currentState.copy(
                isInitialPermissions = initialPermissions
            )
        }
    }

    private fun handleInputSNCode(code: String) {
        setState { currentState -> currentState.copy(changeSNCode = code) }
        // Enables connecting only at exactly six characters: "12345" gives false, "123456" gives
        // true, and "1234567" gives false again.
        setState { currentState -> currentState.copy(changeEnableConnectToGadget = code.length == 6) }
    }

    private fun handleAllPermissionGranted(isAllPermissionGranted: Boolean) {
        setState { currentState ->
            currentState.copy(
                isAllPermissionGranted = isAllPermissionGranted
            )
        }
        // Denied permissions only update the flag, so initialisation and scanning start only after
        // a grant.
        if (isAllPermissionGranted) handleInitializeCgmManager()
    }

    /**
     * Init runs inside viewModelScope, so a ViewModel that has been cleared launches nothing.
     * Scanning is started from onSuccess, so it never begins before the manager is ready.
     */
    private fun handleInitializeCgmManager() {
        viewModelScope.launch {
            cgmManager.init(
                context,
                testAppSecret,
                object : Callback {
                    override fun onFailure(code: Int) {
                        // Clears any loading indicator left by a failed pairing, since this path
                        // also runs as its retry.
                        setState { currentState -> currentState.copy(isLoading = false) }
                        setEffect {
                            PairEffect.ShowToast(
                                context.getString(R.string.initialization_device_failed),
                            )
                        }
                    }

                    override fun onSuccess() {
                        startScan()
                    }
                },
            )
        }
    }

    private fun handleConnectToGadget(serialNumber: String) {
        // Pairing is attempted only after at least one scan result has arrived and been handed to
        // the manager.
        if (viewState.value.isScanning) {
            handlePairDevice(userId, serialNumber)
        } else {
            setEffect {
                PairEffect.ShowToast(
                    context.getString(R.string.scan_device_failed),
                )
            }
            // Re-initialize the manager, which starts scanning again on success
            handleInitializeCgmManager()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startScan() {
        // With Bluetooth off, the method returns without scanning, and nothing here retries until
        // another init succeeds.
        if (PermissionHelper.isBluetoothEnabled(context)) {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            // Both the adapter and the LE scanner can be null, and in that case the scan is
            // silently skipped.
            val bluetoothLeScanner = bluetoothAdapter?.bluetoothLeScanner
            bluetoothLeScanner?.startScan(
                buildScanFilters(),
                buildScanSettings(),
                scanCallback
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopScan() {
        if (PermissionHelper.isBluetoothEnabled(context)) {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // Stopping needs the same scanCallback instance that was given to startScan, which is
            // why it is a single property.
            bluetoothManager.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        }
    }

    /**
     * Ends the scan before teardown so the callback stops writing state into a ViewModel that has
     * been cleared.
     */
    override fun onCleared() {
        stopScan()
        super.onCleared()
    }

    private fun handlePairDevice(userId: String, sn: String) {
        // Shows the connecting text until a callback clears isLoading.
        setState { currentState ->
            currentState.copy(
                isLoading = true,
                loadingText = context.getString(
                    R.string.connect_to,
                ),
            )
        }
        cgmManager.pair(
            userId,
            sn,
            object : Callback {
                // On failure the manager is re-initialised, which starts a new scan if init
                // succeeds. The error code is turned into a message by PairErrorUtils.
                override fun onFailure(code: Int) {
                    // Re-initialize the manager, which starts scanning again on success
                    handleInitializeCgmManager()
                    setEffect {
                        PairEffect.ShowToast(PairErrorUtils.getErrorMsg(context, code))
                    }
                    setState { currentState -> currentState.copy(isLoading = false) }
                }

                override fun onSuccess() {
                    // Scanning is no longer needed once a device is paired.
                    stopScan()
                    viewModelScope.launch {
                        // Both preference writes come before the state change and the navigation
                        // effect, so they are issued before the main page is requested.
                        appPreferences.saveIsPair(true)
                        appPreferences.saveDeviceSn(sn)
                        setState { currentState ->
                            currentState.copy(isPaired = true, isLoading = false)
                        }
                        setEffect {
                            PairEffect.ShowToast(
                                context.getString(R.string.connect_to_device),
                            )
                        }
                        setEffect { PairEffect.GoToMainPage }
                    }
                }
            },
        )
    }


    // Create a scan callback that handles the scan results
    private val scanCallback = object : ScanCallback() {
        // Every matching advertisement reaches the manager, and repeated results simply set
        // isScanning to true again.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            cgmManager.setScanData(result)
            setState { currentState -> currentState.copy(isScanning = true) }
        }
    }


    /**
     * Builds a single filter, so only devices advertising a matching service UUID are reported.
     * The second argument is used as the UUID mask.
     */
    private fun buildScanFilters(): List<ScanFilter> {
        val filters = mutableListOf<ScanFilter>()
        val builder = ScanFilter.Builder()
        builder.setServiceUuid(
            ParcelUuid.fromString("0000F001-0000-1000-8000-00805F9B34FB"),
            ParcelUuid.fromString("0000F000-0000-1000-8000-00805F9B34FB"),
        )
        filters.add(builder.build())
        return filters
    }

    private fun buildScanSettings(): ScanSettings {
        val settingsBuilder = ScanSettings.Builder()
        // Low-latency, aggressive matching gives the fastest discovery at the cost of more battery
        // while the screen is open.
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
        // A report delay of zero delivers each result immediately rather than in batches, and it
        // is only set where the adapter supports offloaded batching.
        if (BluetoothAdapter.getDefaultAdapter().isOffloadedScanBatchingSupported) {
            settingsBuilder.setReportDelay(0)
        }
        // ALL_MATCHES reports every advertisement seen, not just the first one from each device.
        settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        return settingsBuilder.build()
    }
}
