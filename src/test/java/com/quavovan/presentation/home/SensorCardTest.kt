/*
 * Tests Home's sensor card against a SimulatedSensor. Each test pairs a sensor through the CGM
 * library, hands it to BloodSugarMonitoringService the same way Home starts it, and then sends
 * broadcasts and advertisements to check readings, warm-up, trend, expiry, the replacement prompts
 * and the trend report. monitoring holds the setup order the service needs. The sensor and monitor
 * fields carry what it builds into the test body and into settle, which uninstalls the sensor so
 * the next test can install its own.
 */
package com.quavovan.presentation.home

import android.Manifest
import android.app.Activity
import androidx.activity.ComponentDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.quavovan.MainActivity
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.presentation.utility.CGMHelper
import com.quavovan.presentation.utility.TimeUtils
import com.quavovan.services.BloodSugarMonitoringService
import com.quavovan.standin.BackendStandIn
import com.zenlator.blecomm.SimulatedSensor
import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.db.DbManager
import com.zenlator.cgmlib.entity.TransmitterEntity
import com.zenlator.cgmlib.inter.Callback
import com.zenlator.cgmlib.mode.CgmMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SensorCardTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()
    /**
     * Set by monitoring, and kept so that settle can uninstall the sensor even when the test
     * fails.
     */
    private var sensor: SimulatedSensor? = null
    /**
     * Controller for the service built from Home's start intent, kept so that a test can destroy
     * the service.
     */
    private var monitor: ServiceController<BloodSugarMonitoringService>? = null

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() {
        sensor?.let { SimulatedSensor.uninstall(it) }
        Ui.idle(30)
        // Frames are unpaused so that the next test, which runs in the same JVM, does not start
        // with a paused choreographer.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Signs in with a sensor that was paired before (its transmitter stored behind the licence, which the stand-in refuses), lets
     * Home start monitoring once the permissions are there, and, standing in for the licence's yes, lets the monitor listen to the
     * sensor's broadcasts.
     */
    private fun monitoring(phone: String, sn: String, mac: String, warmingUp: Boolean = false, exactAlarmsAsked: Boolean = false, worn: SimulatedSensor.() -> Unit): MainActivity {
        val activity = Ui.signedIn(phone)
        // Collects CgmManager's init answers, 0 for success and the code for a failure, so the
        // wait below only needs some answer to arrive.
        val codes = mutableListOf<Int>()
        val callback = object : Callback {
            override fun onSuccess() { codes += 0 }
            override fun onFailure(code: Int) { codes += code }
        }
        // the library's singletons outlive a test in this JVM: each test starts with no stored transmitter
        app.deleteDatabase("cgmlib.db")
        DbManager.getInstance().init(app)
        CgmManager.getInstance().init(app, "YOUR_APP_SECRET", callback)
        assertTrue(Ui.until { codes.isNotEmpty() })
        // The worn block sets the readings, period and history before pairing, so the stored
        // transmitter already reflects them.
        sensor = SimulatedSensor.install(sn, mac).apply(worn)
        val mode = CgmMode(TransmitterEntity(sn, "user-1", true))
        // Pairing is done once the sensor advertises and the library stores the transmitter with
        // an expirationTime of 14.
        mode.controller.pair()
        sensor!!.advertise()
        assertTrue(Ui.until { DbManager.getInstance().transmitter?.expirationTime == 14 })
        if (warmingUp) {
            // newSensor gets the current time in seconds, so the sensor counts as just inserted
            // and still warming up.
            mode.controller.newSensor(true, System.currentTimeMillis() / 1000)
            Ui.idle(20)
        }
        // The pairing mode stops listening, so from here on only the monitoring service reacts to
        // the sensor.
        mode.controller.unregister()

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        // When the exact-alarm step is asked for, scheduling starts out refused, so Home has to
        // send the user to the settings screen.
        ShadowAlarmManager.setCanScheduleExactAlarms(!exactAlarmsAsked)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The stored pair flag and serial make Home treat the sensor as already paired and try to
        // start monitoring.
        runBlocking { AppPreferences(app).saveIsPair(true); AppPreferences(app).saveDeviceSn(sn) }
        Ui.framesFollowTheClock()
        // the user lets Bluetooth be turned on
        var asked: Intent? = null
        // Started activities are drained in order until the Bluetooth enable request turns up, and
        // any other started activity before it is skipped.
        assertTrue(Ui.until(10) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == BluetoothAdapter.ACTION_REQUEST_ENABLE }?.also { asked = it } != null })
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null)
        if (exactAlarmsAsked) {
            // the user allows exact alarms on their settings screen, which answers with no result
            assertTrue(Ui.until(10) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM }?.also { asked = it } != null })
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
            shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null)
        }
        // The shadow only records Home's service start. The service is therefore built from that
        // same intent and started by hand, and the licence request count taken beforehand shows
        // that the new service asked for its licence.
        assertTrue(Ui.until(10) { shadowOf(app).peekNextStartedService()?.component?.className == BloodSugarMonitoringService::class.java.name })
        val asks = BackendStandIn.licenceRequests.size
        monitor = Robolectric.buildService(BloodSugarMonitoringService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val service = monitor!!.get()
        assertTrue(Ui.until { BackendStandIn.licenceRequests.size > asks })
        // cgmStatusChangeListener is private, so it is reached by reflection on the service's
        // cgmHelper.
        CGMHelper::class.java.getDeclaredMethod("cgmStatusChangeListener").apply { isAccessible = true }.invoke(service.cgmHelper)
        return activity
    }

    @Test
    fun aWarmingUpSensorShowsItsMinutesLeftThenItsReadingInMgDl() {
        // With a period of 3600 seconds, the first broadcast shows 60 minutes of warm-up left.
        // Afterwards 6.0 mmol/L reads as 108 mg/dL, since 6.0 × 18 = 108.
        val activity = monitoring("09120000085", "AB12C5", "0A:1B:2C:3D:4E:55", warmingUp = true) { setGlucoseSeries(floatArrayOf(6.0f)); setPeriodSeconds(3600) }
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, "60") })
        assertTrue(Ui.shows(activity, app.getString(R.string.minute)))
        // an hour on, the warm-up is over
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, "108") })
        assertTrue(Ui.shows(activity, app.getString(R.string.mg_dl)))
        assertFalse(Ui.shows(activity, app.getString(R.string.minute)))
    }

    @Test
    fun exactAlarmsAllowedOnTheirSettingsScreenLetMonitoringStart() {
        val activity = monitoring("09120000084", "AB12C8", "0A:1B:2C:3D:4E:58", exactAlarmsAsked = true) { setGlucoseSeries(floatArrayOf(6.0f)); recordPast(6) }
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, "108") })
    }

    @Test
    fun aSensorNearItsEndAsksToBeReplacedThenExpiresAndTheCardsMenuDeletesIt() {
        // worn for 14 readings 23.5 hours apart: seven hours of its 14 days are left
        val activity = monitoring("09120000086", "AB12C6", "0A:1B:2C:3D:4E:56") { setGlucoseSeries(floatArrayOf(6.0f)); setPeriodSeconds(84_600); recordPast(14) }
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, "108") })
        // Advertising makes the library read the history, and only then does the replacement
        // reminder appear.
        sensor!!.advertise()
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.remind_replace_sensor)) })
        assertTrue(Ui.shows(activity, app.getString(R.string.remaining_life_of_sensor, "7")))

        // Cutting the lifetime to 13 days puts the sensor past its end at the next broadcast, so
        // the expiry dialog shows, and confirming it closes it.
        sensor!!.setExpirationDays(13)
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.expiration_sensor)) })
        Ui.click(activity, "تایید")
        assertFalse(Ui.shows(activity, app.getString(R.string.expiration_sensor)))

        // Deleting through the card's menu clears the stored serial and stops the monitoring
        // service.
        Ui.click(activity, "Options")
        Ui.click(activity, "حذف سنسور")
        assertTrue(Ui.until { runBlocking { AppPreferences(app).deviceSn.first() } == null })
        assertEquals(BloodSugarMonitoringService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // the system ends the service; when monitoring starts again in this process, the sensor library is initialised anew
        monitor!!.destroy()
        val asks = BackendStandIn.licenceRequests.size
        Robolectric.buildService(BloodSugarMonitoringService::class.java).create()
        assertTrue(Ui.until { BackendStandIn.licenceRequests.size > asks })
    }

    @Test
    fun aRisingReadingShowsItsTrendAndTheTrendReportOfTodayCountsTheReadingsAndChecksItsDates() {
        // The series ends at 8.0 mmol/L, which reads as 8.0 × 18 = 144 mg/dL.
        val activity = monitoring("09120000087", "AB12C7", "0A:1B:2C:3D:4E:57") { setGlucoseSeries(floatArrayOf(5.0f, 5.5f, 6.0f, 6.5f, 7.0f, 7.5f, 8.0f)); recordPast(6) }
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, "144") })
        // once the history is read, half a unit up every five minutes is rising slowly
        sensor!!.advertise()
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.GLUCOSE_TREND_SLOW_UP)) })
        // Shortcut 1 opens the trend report. Its from field shows today's Shamsi date with the
        // leading zeros dropped: each part is parsed and printed again, so 05 becomes 5.
        Ui.click(Ui.shortcut(activity, 1))
        val today = TimeUtils.getCurrentTimeShamsi().split("/").joinToString("/") { it.toInt().toString() }
        assertTrue(Ui.until { Ui.shows(activity, today) })

        // the from date is today, and with no end date yet it is refused
        Ui.click(activity, today)
        Ui.click(activity, app.getString(R.string.accept))
        assertTrue(ShadowToast.showedToast(app.getString(R.string.start_date_must_not_be_after_end_date)))
        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        Ui.idle()
        // the end date picker starts at the from date: today to today is taken
        Ui.click(activity, "-")
        Ui.click(activity, app.getString(R.string.accept))
        assertTrue(Ui.until { !Ui.shows(activity, app.getString(R.string.accept)) })
        // seven readings: the count, with no mean yet (the library gives one once a whole day of readings is in the span)
        assertTrue(Ui.until { Ui.node(activity, app.getString(R.string.number_sensor_readings)) != null && Ui.shows(activity, "7") })
        assertTrue(Ui.shows(activity, "0 " + app.getString(R.string.mg_dl)))
    }

    @Test
    fun aNewSensorAsksWhetherItWasChangedAndAcceptCloses() {
        val activity = monitoring("09120000088", "AB12C8", "0A:1B:2C:3D:4E:58") { setGlucoseSeries(floatArrayOf(6.0f)); recordPast(6) }
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, "108") })
        // A new sensor followed by one broadcast is enough for Home to ask whether the sensor was
        // changed, and accepting closes the prompt.
        sensor!!.insertNewSensor()
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.new_sensor_found)) })
        Ui.click(activity, app.getString(R.string.accept))
        assertTrue(Ui.until { !Ui.shows(activity, app.getString(R.string.new_sensor_found)) })
    }

    @Test
    fun aBadlyInsertedSensorAsksToBeReplaced() {
        // recordInsertionError adds an abnormal record to the history, which Home only sees after
        // the advertise below.
        val activity = monitoring("09120000089", "AB12C9", "0A:1B:2C:3D:4E:59") { setGlucoseSeries(floatArrayOf(6.0f)); recordPast(6); recordInsertionError() }
        sensor!!.broadcast()
        assertTrue(Ui.until { Ui.shows(activity, "108") })
        // once the history with the abnormal record is read
        sensor!!.advertise()
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.replace_sensor)) })
    }
}
