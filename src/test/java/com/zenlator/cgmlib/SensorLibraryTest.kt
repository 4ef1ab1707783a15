/*
 * Robolectric tests of the cgmlib sensor library, run against BackendStandIn and a
 * SimulatedSensor. Each instance takes its own serial and MAC from a shared counter, resets the
 * library database, and uninstalls its sensor afterwards. The helpers build state in order:
 * initRefused runs the licence check, which answers 13. pairedMode then pairs a CgmMode and waits
 * for the stored transmitter. restoredWithHistory unregisters that mode, runs init again so the
 * library restores the transmitter, and waits for the history sync. Asynchronous results are
 * awaited by polling while idling the main looper.
 */
package com.zenlator.cgmlib

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quavovan.standin.BackendStandIn
import com.zenlator.blecomm.BleAdapter
import com.zenlator.blecomm.SimulatedSensor
import com.zenlator.cgmlib.adapter.PdaBleAdapter
import com.zenlator.cgmlib.cron.WarmLockBradcastReceiver
import com.zenlator.cgmlib.db.DbManager
import com.zenlator.cgmlib.dfu.CgmDfuService
import com.zenlator.cgmlib.dfu.DfuManager
import com.zenlator.cgmlib.entity.CgmStatusEntity
import com.zenlator.cgmlib.entity.CgmsHistoryEntity
import com.zenlator.cgmlib.entity.TransmitterEntity
import com.zenlator.cgmlib.inter.Callback
import com.zenlator.cgmlib.mode.CgmMode
import com.zenlator.cgmlib.utils.DateUtils
import com.zenlator.cgmlib.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A bare Application runs the library without the app's own Application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SensorLibraryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The library's singleton manager is shared by every test in this JVM.
     */
    private val manager = CgmManager.getInstance()
    /**
     * The simulated sensor reports these mmol/L values in turn. The tests expect 5.0 to 8.0 in
     * history and 8.0 in the next live status.
     */
    private val series = floatArrayOf(5.0f, 5.5f, 6.0f, 6.5f, 7.0f, 7.5f, 8.0f, 8.5f)
    /**
     * Set only by pairedMode; when it stays null, uninstall has nothing to remove.
     */
    private var sensor: SimulatedSensor? = null
    // each test its own sensor: the library's singletons outlive a test within this JVM
    private val sn = "AB12C" + (nextSensor++ % 10)
    private val mac = "0A:1B:2C:3D:4E:" + (10 + nextSensor)

    companion object {
        // This counter is shared by all instances, so it keeps rising across tests.
        private var nextSensor = 0
    }

    init {
        BackendStandIn.start()
        // The database file is deleted before DbManager.init, so each test starts with empty
        // library storage.
        context.deleteDatabase("cgmlib.db")
        DbManager.getInstance().init(context)
    }

    @After
    fun uninstall() {
        // Runs only if the test installed a sensor.
        sensor?.let { SimulatedSensor.uninstall(it) }
    }

    /**
     * Up to 300 polls 20 ms apart, roughly six seconds plus looper time. Posted callbacks run
     * before each check; a timeout throws with the waited-for text.
     */
    private fun await(what: String, condition: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Success is recorded as 0 and failures as their code, in call order.
     */
    private fun callback(codes: MutableList<Int>) = object : Callback {
        override fun onSuccess() {
            codes += 0
        }

        override fun onFailure(code: Int) {
            codes += code
        }
    }

    /** init, which the cloud stand-in refuses: commands then answer 13. */
    private fun initRefused(): List<Int> {
        val codes = mutableListOf<Int>()
        manager.init(context, "YOUR_APP_SECRET", callback(codes))
        // Returns as soon as the first licence answer arrives.
        await("the licence answer") { codes.isNotEmpty() }
        return codes
    }

    /**
     * Behind the licence: pairs a CgmMode with the simulated sensor, worn for half an hour, and the
     * mode stores the transmitter.
     */
    private fun pairedMode(): CgmMode {
        // Pairing only works after init has answered.
        initRefused()
        sensor = SimulatedSensor.install(sn, mac).apply { setGlucoseSeries(series); recordPast(6) }
        val mode = CgmMode(TransmitterEntity(sn, "user-1", true))
        // pair must be called before advertise so the scan it starts can see the sensor.
        mode.controller.pair()
        sensor!!.advertise()
        // A stored transmitter with expirationTime 14 marks the pairing as saved.
        await("the pairing") { DbManager.getInstance().transmitter?.expirationTime == 14 }
        return mode
    }

    /**
     * The paired sensor restored by init from the stored transmitter; its next reading brings its
     * history. The sync's end is reported 200 ms after its last page is saved and the trend is
     * computed.
     */
    private fun restoredWithHistory(statuses: MutableList<CgmStatusEntity>) {
        // Unregistering the pairing mode makes the next init restore the transmitter from storage.
        pairedMode().controller.unregister()
        initRefused()
        // Both listeners are registered before the broadcast, so the first status and the sync end
        // are not missed.
        manager.addCgmStatusChangeListener { statuses += it }
        var synced = false
        manager.addHistoriesChangeListener { synced = true }
        sensor!!.broadcast()
        // Each poll also advances the looper 200 ms, so the delayed sync-end report can fire.
        await("the history pages") { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); synced }
        // Seven history rows are expected for sensor index 1.
        assertEquals(7, DbManager.getInstance().getCurDeviceHistoryList(sn, 1).size)
    }

    @Test
    fun licenceIsRefusedAndPairingThenFailsWith13() {
        assertEquals(listOf(13), initRefused())
        // The secret passed to init must reach the licence request unchanged.
        assertEquals("YOUR_APP_SECRET", BackendStandIn.licenceRequests.last().get("appSecret").asString)
        val codes = mutableListOf<Int>()
        manager.pair("user-1", "AB12CD", callback(codes))
        // No await is needed: after the refused licence, pair answers 13 through the callback
        // before returning.
        assertEquals(listOf(13), codes)
    }

    @Test
    fun restoredTransmitterPassesBroadcastsToTheStatusListener() {
        val statuses = mutableListOf<CgmStatusEntity>()
        restoredWithHistory(statuses)
        // The first status came from the broadcast; this advertise produces the second.
        sensor!!.advertise()
        await("the second status") { statuses.size >= 2 }
        val status = statuses.last()
        assertEquals(8.0f, status.glucose, 0.001f)
        assertEquals(3, status.glucoseTreadType)
        assertEquals(336, status.remainHour)
        assertEquals(0, status.state)
        assertTrue(status.pairingValid)
    }

    @Test
    fun historyPagesAreStoredAndComeBackForATimeWindow() {
        restoredWithHistory(mutableListOf())
        val now = Date()
        // A 31-minute window covers all seven stored readings.
        val lastHalfHour = manager.getHistory(null, Date(now.time - 31 * 60_000L), now).listGlucose
        assertEquals(listOf("5.0", "5.5", "6.0", "6.5", "7.0", "7.5", "8.0"), lastHalfHour.map { it.glucose })
        // The window from 60 to 32 minutes back falls before the sensor's recorded history, so it
        // is empty.
        assertTrue(manager.getHistory(null, Date(now.time - 3_600_000L), Date(now.time - 32 * 60_000L)).listGlucose.isEmpty())
        // glucoseDateRange is expected to be the first and last stored device times.
        assertEquals(listOf(lastHalfHour.first().deviceTime, lastHalfHour.last().deviceTime), manager.glucoseDateRange)
    }

    /**
     * Builds one history row of type 7 for sensor index 1, holding the given time and mmol/L
     * value.
     */
    private fun history(index: Int, time: Date, mmol: Float) = CgmsHistoryEntity().apply {
        eventIndex = index
        sensorIndex = 1
        eventType = 7
        eventValue = mmol
        deviceTimeL = time.time
        deviceTime = DateUtils.dateToString(time, DateUtils.DateFormat.ALL_TIME)
    }

    @Test
    fun glucoseTrendsAreComputedFromStoredReadings() {
        val start = DateUtils.getNextDayZeroTime(Date(), -2)
        // one day of readings every 5 minutes: 3.0 for the first quarter, 12.0 for the second, 6.0 after
        val day = (0 until 288).map { i -> history(i + 1, Date(start.time + i * 300_000L), if (i < 72) 3.0f else if (i < 144) 12.0f else 6.0f) }
        DbManager.getInstance().addHistory(day, "AB12CD", start.time / 1000)
        // With limits 3.9 and 10, the 3.0 readings count as low, 6.0 as in range and 12.0 as high,
        // giving 25, 50 and 25 percent.
        val trends = manager.getGlucoseTrends(start, Date(start.time + 86_400_000L), 3.9f, 10f)
        assertEquals(25.0, trends.lpt, 0.01)
        assertEquals(50.0, trends.mpt, 0.01)
        assertEquals(25.0, trends.hpt, 0.01)
        // The mean is (72·3 + 72·12 + 144·6) / 288 = 1944 / 288 = 6.75.
        assertEquals(6.75, trends.mbg, 0.01)
        // Index 100 matches reading i = 100 of the built day, which lies in the 12.0 quarter.
        assertEquals(12.0, trends.dailyPrctile50!![100], 0.01)
        // 6.75 × 18.0182 = 121.62; adding 46.7 and dividing by 28.7 gives about 5.86.
        assertEquals((6.75 * 18.0182 + 46.7) / 28.7, trends.hba1c, 0.01)

        // Only 12 readings fall in this hour; the test expects no percentile curve and a zero
        // mean.
        val fewReadings = manager.getGlucoseTrends(start, Date(start.time + 3_600_000L), 3.9f, 10f)
        assertNull(fewReadings.dailyPrctile50)
        assertEquals(0.0, fewReadings.mbg, 0.0)
    }

    @Test
    fun rawRecordsAreUploadedToTheCloudAndMarked() {
        val raw = history(1, Date(), 6.2f).apply { data = "AQIDBAUGBwg=" }
        // Stores one record carrying raw data under serial ZX98YW, awaiting upload.
        DbManager.getInstance().updateHistory(listOf(raw), "ZX98YW", 1_700_000_000)
        // Delivering the receiver's local_action broadcast starts the upload of pending raw
        // records.
        WarmLockBradcastReceiver().onReceive(context, Intent("local_action"))
        // Records leave rawHistoryList once they are uploaded.
        await("the upload") { DbManager.getInstance().rawHistoryList.isEmpty() }
        val uploaded = BackendStandIn.cgmRecords.last()
        assertEquals("ZX98YW", uploaded.get("deviceSn").asString)
        assertEquals("AQIDBAUGBwg=", uploaded.get("data").asString)
    }

    @Test
    fun unpairClearsTheStoredTransmitter() {
        val mode = pairedMode()
        val codes = mutableListOf<Int>()
        manager.unPair(callback(codes))
        // unPair answers 11 before returning; the stored transmitter is cleared only through the
        // mode's own unpair.
        assertEquals(listOf(11), codes)
        mode.controller.unpair()
        await("the unpair") { DbManager.getInstance().transmitter == null }
    }

    @Test
    fun adapterScanStoresFoundDevicesUntilStopped() {
        initRefused()
        val ble = BleAdapter.getInstance() as PdaBleAdapter
        val bluetooth = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val scanner = shadowOf(bluetooth.bluetoothLeScanner)
        // The main looper then advances 1.5 s so work posted or delayed by executeStartScan has
        // run before a result is fed in.
        ble.executeStartScan()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        val device = bluetooth.getRemoteDevice("0A:1B:2C:3D:4E:6F")
        // parseFromBytes is not public API, so it is called by reflection to build a minimal scan
        // record.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes", ClassParameter.from(ByteArray::class.java, byteArrayOf(2, 1, 6)))
        // Exactly one scan callback must be registered; it receives the found device directly.
        scanner.scanCallbacks.single().onScanResult(1, ScanResult(device, record, -70, 0))
        assertTrue(ble.isReadyToConnect("0A:1B:2C:3D:4E:6F"))
        ble.executeStopScan()
        ShadowLooper.idleMainLooper()
        // Stopping the scan must remove its callback from the scanner.
        assertTrue(scanner.scanCallbacks.isEmpty())
    }

    @Test
    fun firmwareUpdateStartsTheNordicDfuService() {
        val zip = FileUtils.getPath(context, "G7_T01.zip")
        // The firmware package resolved by FileUtils.getPath must exist and be non-empty.
        assertTrue(java.io.File(zip).length() > 0)
        DfuManager.getInstance().startDfuService(context, "0A:1B:2C:3D:4E:5F", "AiDEX", zip)
        // The service launch is captured by the application shadow rather than performed.
        val started: Intent? = shadowOf(context as android.app.Application).nextStartedService
        assertNotNull(started)
        assertEquals(CgmDfuService::class.java.name, started!!.component!!.className)
        // The target device address must reach the service in its device-address extra.
        assertEquals("0A:1B:2C:3D:4E:5F", started.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS"))
    }
}
