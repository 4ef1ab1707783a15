/*
 * Connects the app to a continuous glucose monitor through the CGM library. startMonitoring
 * initializes the manager, and on success starts a Bluetooth LE scan whose results are passed to
 * the manager and registers a status listener. Each status broadcast is published on statusEntity,
 * keeps the stored pairing flag and first-remaining-hours value current, gives the glucose value
 * in mg/dL to the alarm manager, and requests a history import. The import is guarded by a mutex:
 * it reads history in one-hour chunks, inserts it oldest first and then starts a server sync. All
 * background work runs on one IO scope, whose children onStop cancels together with the scan and
 * alarm monitoring.
 */
package com.quavovan.presentation.utility

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.LogUtils
import com.zenlator.cgmlib.db.DbManager
import com.zenlator.cgmlib.entity.CgmStatusEntity
import com.zenlator.cgmlib.entity.HistoryEntity
import com.zenlator.cgmlib.inter.Callback
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.repository.GlucoseRepository
import com.quavovan.receiver.GlucoseAlarmManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hilt provides one instance, so the cached device id, pairing flag and mutex are shared by every
 * caller.
 */
@Singleton
class CGMHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cgmManager: CgmManager,
    private val glucoseRepository: GlucoseRepository,
    private val appPreferences: AppPreferences,
    private val glucoseSyncService: GlucoseSyncService,
    private val alarmManager: GlucoseAlarmManager
) {

    /**
     * Holds null until the first broadcast arrives, and again whenever a broadcast is null.
     */
    private val _statusEntity = MutableStateFlow<CgmStatusEntity?>(null)
    private val testAppSecret = "YOUR_APP_SECRET"
    /**
     * deviceId, isPair and firstRemainingHours are filled by the init coroutine, so code that runs
     * before it finishes sees the defaults declared here.
     */
    private var deviceId: String = ""
    private var isPair = false
    private var firstRemainingHours: Long = 0L
    /**
     * A SupervisorJob keeps one failing child from cancelling the others, and onStop cancels only
     * the children, so the scope can be used again after a restart.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Also serves as a busy flag: databaseOperation checks isLocked and drops calls made while an
     * import holds the lock.
     */
    private val databaseOperationMutex = Mutex()


    init {
        scope.launch {
            // firstOrNull takes only the first value each preference flow emits and falls back to
            // the default when the flow completes without one.
            deviceId = appPreferences.deviceSn.firstOrNull() ?: ""
            isPair = appPreferences.isPaired.firstOrNull() ?: false
            firstRemainingHours = appPreferences.firstRemainingHours.firstOrNull() ?: 0L
        }
    }

    // Bluetooth scanning functions
    private val scanCallback = object : ScanCallback() {
        // Every matching advertisement is handed to the manager, and errors are logged so they do
        // not propagate out of the scan callback.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            try {
                cgmManager.setScanData(result)
            } catch (e: Exception) {
                LogUtils.e("Error in scan callback: ${e.message}")
            }
        }
    }

    // Build Bluetooth scan filter
    private fun buildScanFilters(): MutableList<ScanFilter> {
        val filterList: MutableList<ScanFilter> = ArrayList()
        val filterBuilder = ScanFilter.Builder()
        val serviceUUIDMask = ParcelUuid.fromString("0000F000-0000-1000-8000-00805F9B34FB")
        val serviceUUID = ParcelUuid.fromString("0000F001-0000-1000-8000-00805F9B34FB")
        // With a mask, a device passes only if its advertised service UUID matches serviceUUID on
        // the bits that are set in the mask.
        filterBuilder.setServiceUuid(serviceUUID, serviceUUIDMask)
        filterList.add(filterBuilder.build())
        return filterList
    }

    // Build Bluetooth scan settings
    private fun buildScanSettings(): ScanSettings {
        val settingsBuilder = ScanSettings.Builder()
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
        if (BluetoothAdapter.getDefaultAdapter().isOffloadedScanBatchingSupported) {
            // A report delay of zero delivers each result as soon as it is found instead of in
            // batches.
            settingsBuilder.setReportDelay(0L)
        }
        settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        return settingsBuilder.build()
    }

    /**
     * Runs from the init success callback, and each call adds one more listener to the manager.
     */
    private fun cgmStatusChangeListener() {
        cgmManager.addCgmStatusChangeListener(object : CgmManager.StatusListener {
            override fun onStatusChange(broadcast: CgmStatusEntity?) {
                _statusEntity.value = broadcast

                // A null broadcast counts as not paired.
                checkPairingValid(broadcast?.pairingValid == true)

                saveFirstRemainingHours(broadcast)
                // Every broadcast asks for an import; databaseOperation ignores the request while
                // an earlier import still holds the lock.
                historiesChangeListener()

                if (broadcast != null) {
                    val broadCastGlucose = broadcast.glucose
                    // The library reports glucose in mol units, and it is converted to mg/dL
                    // before the alarm manager checks it.
                    alarmManager.startMonitoring(BloodGlucoseConverter.molToMgDl(broadCastGlucose))
                }

                LogUtils.d("Broadcast received: ${broadcast?.toString()}")
            }

        })
    }

    /**
     * Preferences are written only when the value changes, so repeated broadcasts with the same
     * pairing state cause no writes.
     */
    private fun checkPairingValid(newPairingValid: Boolean) {
        if (isPair != newPairingValid) {
            isPair = newPairingValid
            scope.launch {
                try {
                    LogUtils.i("saving pairing status: $isPair")
                    appPreferences.saveIsPair(isPair)
                } catch (e: Exception) {
                    LogUtils.e("Error saving pairing status: ${e.message}")
                }
            }
        }

    }

    /**
     * The lock covers a one-second wait, the import, the sync launch and a sixty-second hold. For
     * example, if a broadcast starts an import that takes 5 s, broadcasts over the next ~66 s are
     * ignored.
     */
    private fun databaseOperation() {
        if (databaseOperationMutex.isLocked) {
            return
        }
        scope.launch {
            databaseOperationMutex.withLock {
                delay(1000)
                LogUtils.i("History change listener triggered")
                val history = getHistory()
                try {
                    // Oldest chunk first; an insert error stops the rest so newer readings do not
                    // move the resume point past unsaved ones.
                    history?.asReversed()?.forEach {
                        saveHistoryToDatabase(it)
                    }
                } catch (e: Exception) {
                    LogUtils.e("Stopped saving history: ${e.message}")
                }

                // Only launches the sync; the lock does not wait for it to finish.
                syncWithServer()
                // Hold the lock so further status changes are skipped for a minute
                delay(60000L)
            }
        }
    }

    /**
     * The range starts at the newest stored CGM device time when one exists, and otherwise at the
     * first entry of the library's glucose date range. It always ends at the second entry of that
     * range.
     */
    private suspend fun getDataRange(): Pair<Date, Date> {
        val dateRange = DbManager.getInstance().glucoseDateRange
        val maxDeviceTimeMillis = glucoseRepository.getMaxDeviceTimeMillis("CGM")

        val beginDate: Date =
            if (maxDeviceTimeMillis == null) TimeUtils.parseTimeToDate(dateRange[0])
            else maxDeviceTimeMillis.let { Date(it) }
        val endDate: Date = TimeUtils.parseTimeToDate(dateRange[1])

        return Pair(beginDate, endDate)
    }

    /**
     * Tries up to three times and reinitializes the database after each failure. It returns null
     * after the third failure, or at once if reinitializing fails. A null result leaves nothing to
     * save, but the sync still runs.
     */
    private suspend fun getHistory(): List<HistoryEntity?>? {
        return withContext(Dispatchers.IO) {
            var attempt = 0
            val maxAttempts = 3

            while (attempt < maxAttempts) {
                try {
                    val (beginDate, endDate) = getDataRange()
                    return@withContext fetchPaginatedCgmHistory(deviceId, beginDate, endDate)
                } catch (e: Exception) {
                    attempt++
                    LogUtils.e("Error getting history (attempt $attempt): ${e.message}")
                    try {
                        DbManager.getInstance().init(context)
                        // The check comes after the reinit, so the database is reinitialized even
                        // after the last failed attempt.
                        if (attempt >= maxAttempts) return@withContext null
                        delay(100)
                    } catch (dbError: Exception) {
                        LogUtils.e("Failed to reinitialize database: ${dbError.message}")
                        return@withContext null
                    }
                }
            }
            return@withContext null
        }
    }

    private fun historiesChangeListener() {
        databaseOperation()
    }


    // Function to initialize the CGM manager
    private fun initializeCgmManager() {
        scope.launch {
            try {
                // Scanning and the status listener start only in onSuccess, so a failure code
                // leaves both off.
                cgmManager.init(context, testAppSecret, object : Callback {
                    override fun onFailure(code: Int) {
                        LogUtils.e("CGM Manager initialization failed with code: $code")
                    }

                    override fun onSuccess() {
                        startScan()
                        cgmStatusChangeListener()
                    }

                })
            } catch (e: Exception) {
                LogUtils.e("Error initializing CGM Manager: ${e.message}")
            }
        }
    }


    /**
     * Acts only while the cached value is zero and a broadcast is present. It stores the value
     * TimeUtils derives from remainHour.
     */
    private fun saveFirstRemainingHours(cgmStatusEntity: CgmStatusEntity?) {
        if (firstRemainingHours == 0L && cgmStatusEntity != null) {
            val millis = TimeUtils.getTimeMillisWithAddHours(cgmStatusEntity.remainHour)

            scope.launch {
                try {
                    appPreferences.saveFirstRemainingHours(millis)
                } catch (e: Exception) {
                    LogUtils.e("Error saving first remaining hours: ${e.message}")
                }

            }
        }
    }

    // Save data to the database
    private suspend fun saveHistoryToDatabase(history: HistoryEntity?) {
        // A null entry is skipped without error. Any insert failure is logged and rethrown to the
        // caller.
        try {
            LogUtils.i(" saving history to database: ${history?.listGlucose}")
            history?.let {
                glucoseRepository.insertGlucoseListForCGM(it)
            }
        } catch (e: Exception) {
            LogUtils.e("Error saving history to database: ${e.message}")
            throw e
        }
    }

    @SuppressLint("MissingPermission")
    private fun startScan() {
        // Does nothing when Bluetooth is off, and skips silently when the adapter or scanner is
        // missing.
        if (PermissionHelper.isBluetoothEnabled(context)) {
            try {
                val bluetoothManager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val bluetoothAdapter = bluetoothManager.adapter
                val bluetoothLeScanner = bluetoothAdapter?.bluetoothLeScanner

                bluetoothLeScanner?.startScan(
                    this.buildScanFilters(),
                    this.buildScanSettings(),
                    this.scanCallback
                )
            } catch (e: Exception) {
                LogUtils.e("Error starting scan: ${e.message}")
            }

        }
    }

    @SuppressLint("MissingPermission")
    private fun stopScan() {
        try {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // Android identifies the scan to stop by its callback, so this must be the same
            // instance passed to startScan.
            bluetoothManager.adapter?.bluetoothLeScanner?.stopScan(this.scanCallback)
        } catch (e: Exception) {
            LogUtils.e("Error stopping scan: ${e.message}")
        }
    }

    private fun syncWithServer() {
        scope.launch { glucoseSyncService.syncData() }
    }

    /**
     * Walks backwards from endDate. For example, with begin 10:30, end 13:00 and chunkHours 1, the
     * windows are 12:00–13:00, 11:00–12:00 and 10:30–11:00, the last one clamped by max. Results
     * are therefore newest first. When beginDate is not before endDate, the result is empty.
     */
    suspend fun fetchPaginatedCgmHistory(
        deviceId: String,
        beginDate: Date,
        endDate: Date,
        chunkHours: Long = 1L
    ): List<HistoryEntity?> {
        val chunkMillis = chunkHours * 60 * 60 * 1000
        val results = mutableListOf<HistoryEntity?>()

        var currentEnd = endDate
        var currentStart = Date(max(beginDate.time, currentEnd.time - chunkMillis))

        // Walks backwards from endDate in chunks; a failed chunk is retried after reinitializing the database
        while (currentEnd.time > beginDate.time) {
            try {
                // A null chunk means no readings in this window and is skipped.
                cgmManager.getHistory(deviceId, currentStart, currentEnd)?.let { results.add(it) }
            } catch (e: Exception) {
                LogUtils.e("Error fetching history chunk: ${e.message}")
                try {
                    DbManager.getInstance().init(context)
                    delay(100)
                    // currentStart and currentEnd are not advanced, so the same window is
                    // requested again.
                    continue
                } catch (dbError: Exception) {
                    LogUtils.e("Failed to reinitialize database: ${dbError.message}")
                    // The whole fetch fails, so no newer chunks are returned without older ones.
                    throw dbError
                }
            }

            currentEnd = currentStart
            currentStart = Date(max(beginDate.time, currentEnd.time - chunkMillis))
        }

        return results
    }

    /**
     * Exposes the status as read-only, so only the listener can change it.
     */
    val statusEntity: StateFlow<CgmStatusEntity?>
        get() = _statusEntity

    fun onStop() {
        // Cancelling releases the mutex if an import holds it, because withLock unlocks when its
        // block is cancelled.
        job.cancelChildren()
        stopScan()
        alarmManager.stopMonitoring()
    }

    fun startMonitoring() {
        // Without exact alarm permission, nothing is initialized or monitored.
        if (!PermissionHelper.checkExactAlarmPermission(context)) {
            return
        }
        initializeCgmManager()
        alarmManager.startMonitoring()
        // Applies the manager's current pairing state right away, without waiting for the first
        // broadcast.
        if (cgmManager.cgmStatus != null) {
            checkPairingValid(cgmManager.cgmStatus.pairingValid)
        }

    }

}
