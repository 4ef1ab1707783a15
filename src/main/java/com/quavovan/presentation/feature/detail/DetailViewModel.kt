/*
 * Runs the detail screen's glucose sensor flow over the CgmManager singleton. handleEvents routes
 * each event to initialization, pairing or scanning. Each handler first updates DetailState, then
 * calls CgmManager with a callback object that later writes state and effects back through this
 * view model. Scanning feeds Bluetooth LE results to CgmManager and registers status and history
 * listeners, which onCleared removes along with the scan.
 */
package com.quavovan.presentation.feature.detail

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
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.utility.PermissionHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DetailViewModel @Inject constructor(
    @ApplicationContext val context: Context,
) : BaseViewModel<DetailEvent, DetailState, DetailEffect>() {
    private val cgmManager: CgmManager = CgmManager.getInstance()
     val sn = "XB2C3V"
     val userId = "00000000000000000000000000839539"
    /**
     * Every matching advertisement is handed to CgmManager. This one instance must also be the one
     * passed to stopScan in onCleared, or the scan keeps running.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            cgmManager.setScanData(result)

        }
    }
    override fun setInitialState() = DetailState()

    /**
     * State reducers are kept as values so each handler applies them inside setState. Pairing and
     * initializing both only set isLoading, and nothing here resets isScanning.
     */
    companion object{
        val toScanningState: (DetailState) -> DetailState = {
            it.copy(isScanning = true)
        }
        val toPairedState: (DetailState) -> DetailState = {
            it.copy(isLoading = true)
        }
        val toInitializingState: (DetailState) -> DetailState = {
            it.copy(isLoading = true)
        }
    }
    private fun buildScanFilters(): List<ScanFilter?> {
        val scanFilters: MutableList<ScanFilter?> = ArrayList()
        val builder = ScanFilter.Builder()
        val serviceUUID = "0000F000-0000-1000-8000-00805F9B34FB"
        val deviceUUID = "0000F001-0000-1000-8000-00805F9B34FB"
        // The two-argument setServiceUuid uses the second UUID as a bit mask over the first.
        builder.setServiceUuid(
            ParcelUuid.fromString(deviceUUID),
            ParcelUuid.fromString(serviceUUID)
        )
        scanFilters.add(builder.build())
        return scanFilters
    }

    private fun buildScanSettings(): ScanSettings {
        val builder = ScanSettings.Builder()
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
        // A report delay of 0 delivers each result at once rather than in batches, and it is only
        // set when the adapter reports offloaded batching support.
        if (BluetoothAdapter.getDefaultAdapter().isOffloadedScanBatchingSupported() == true) {
            builder.setReportDelay(0)
        }
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        return builder.build()
    }

    override fun handleEvents(event: DetailEvent) {
        when (event) {
            is DetailEvent.InitializeCgmManager -> {
                handleInitializeCgmManager()
            }

            is DetailEvent.PairDevice -> {
                handlePairDevice(event.userId, event.sn)
            }

            is DetailEvent.StartScanning -> {
                handleStartScanning()
            }
        }
    }

    private fun handleInitializeCgmManager() {
        setState { toInitializingState(it) }
        viewModelScope.launch {
            // InitializeCgmCallback later clears isLoading and emits the StartScan effect.
            cgmManager.init(context,"YOUR_CGM_SDK_KEY", InitializeCgmCallback(this@DetailViewModel))
        }
    }

    private fun handlePairDevice(userId: String, sn: String) {
        // Pairing happens only while the manager has no cgmInfo; otherwise the event is ignored
        // and isLoading stays unchanged.
        if (cgmManager.cgmInfo == null) {
            setState { toPairedState(it) }
            cgmManager.pair(userId, sn,PairDeviceCallback(this))
        }
    }

    /**
     * If Bluetooth is off, initScan starts nothing, yet isScanning is still set and both listeners
     * are still registered.
     */
    private fun handleStartScanning() {
        setState { toScanningState(it) }
        initScan(context)
        cgmManager.addCgmStatusChangeListener(ScanStatusListener(this))
        cgmManager.addHistoriesChangeListener(HistoriesListener())
    }


    /**
     * Pairs through a fresh singleton lookup and reports by Toast via PairToDeviceCallback instead
     * of through state and effects.
     */
    private fun pairToDevice(userId: String, sn: String,context: Context) {
        val instance = CgmManager.getInstance()
        if (instance.cgmInfo == null) {
            instance.pair(userId, sn,PairToDeviceCallback(context))
        }
    }
    @SuppressLint("MissingPermission")
     fun initScan(context: Context) {
        if (PermissionHelper.isBluetoothEnabled(context)) {
            val bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            bluetoothAdapter?.bluetoothLeScanner?.startScan(
                buildScanFilters(),
                buildScanSettings(),
                scanCallback
            )
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCleared() {
        // After super, stops the scan with the same scanCallback it was started with, then removes
        // the listeners added in handleStartScanning.
        super.onCleared()
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            ?.bluetoothLeScanner?.stopScan(scanCallback)
        cgmManager.removeCgmStatusChangeListener()
        cgmManager.removeHistoriesChangeListener()
    }
}
