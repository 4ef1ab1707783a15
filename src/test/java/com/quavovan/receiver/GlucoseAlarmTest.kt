package com.quavovan.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quavovan.MainActivity
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.entity.AlarmType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.quavovan.standin.BackendStandIn
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GlucoseAlarmTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The app's alarm manager, as Hilt hands it to GlucoseAlarmReceiver. */
    private val manager = GlucoseAlarmReceiver().also { it.onReceive(app, Intent()) }.alarmManager

    private fun scheduled(type: String): PendingIntent? =
        alarms.scheduledAlarms.map { it.operation }.firstOrNull { shadowOf(it).savedIntent.action == "GLUCOSE_ALARM_$type" }

    /** Whether the app's receiver [T] held its last broadcast open until its work was done. */
    private inline fun <reified T : BroadcastReceiver> heldOpen() =
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<T>().single().let { shadowOf(it).wentAsync() }

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() = Ui.idle(30)

    @Test
    fun aLowReadingFiresItsAlarmAndStopSwitchesTheAlertOff() {
        // A signed-in user's Main screen stores their alarm settings (the defaults: low below 70 on).
        runBlocking { AppPreferences(app).saveIsShowOnboarding(true) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = Ui.signedIn(controller.get(), "09120000050")
        manager.startMonitoring(60f)
        assertTrue(Ui.until { scheduled("LOW_GLUCOSE") != null })
        scheduled("LOW_GLUCOSE")!!.send()
        val title = app.getString(R.string.low_glucose_alert)
        assertTrue(Ui.until { notifications.allNotifications.any { it.extras.getString("android.title") == title } })
        assertTrue(heldOpen<GlucoseAlarmReceiver>())
        val alarm = notifications.allNotifications.first { it.extras.getString("android.title") == title }
        assertEquals("OPEN_NOTIFICATIONS", shadowOf(alarm.contentIntent).savedIntent.action)
        // The alarm repeats after the default five minutes.
        assertTrue(Ui.until { alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.action == "GLUCOSE_ALARM_LOW_GLUCOSE" && it.triggerAtTime >= System.currentTimeMillis() + 4 * 60_000 } })

        // The alarm is also written to the inbox: a tap on the notification brings the running app to the Notifications screen, which lists it.
        controller.newIntent(shadowOf(alarm.contentIntent).savedIntent)
        assertTrue(Ui.until { Ui.shows(activity, title) })

        alarm.actions[0].actionIntent.send()
        assertTrue(Ui.until { notifications.allNotifications.none { it.extras.getString("android.title") == title } && scheduled("LOW_GLUCOSE") == null })
        assertTrue(heldOpen<AlarmActionReceiver>())
        manager.startMonitoring(61f)
        Ui.idle(20)
        assertEquals(null, scheduled("LOW_GLUCOSE"))
    }

    @Test
    fun aReadingInRangeSchedulesOnlyTheSignalLostAlarm() {
        manager.startMonitoring(120f)
        assertTrue(Ui.until { scheduled("TRANSITION_SIGNAL_LOST") != null })
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun eachRuleArmsItsOwnAlarmAndASwitchedOffAlertArmsNone() {
        Ui.signedIn("09120000051")
        val armed = { AlarmType.entries.filter { scheduled(it.name) != null }.toSet() }
        // urgent low (54 and under) rather than low
        manager.startMonitoring(50f)
        assertTrue(Ui.until { scheduled("URGENT_LOW") != null })
        assertEquals(setOf(AlarmType.URGENT_LOW, AlarmType.TRANSITION_SIGNAL_LOST), armed())
        // a jump to high: high and rising fast, and urgent low is over
        Thread.sleep(20)
        manager.startMonitoring(250f)
        assertTrue(Ui.until { armed() == setOf(AlarmType.HIGH_GLUCOSE, AlarmType.RISING_FAST, AlarmType.TRANSITION_SIGNAL_LOST) })
        // a fall back into range: falling fast only
        Thread.sleep(20)
        manager.startMonitoring(120f)
        assertTrue(Ui.until { armed() == setOf(AlarmType.FALLING_FAST, AlarmType.TRANSITION_SIGNAL_LOST) })

        // with the high alert off, a high reading arms nothing of it
        val db = Ui.database()
        db.openHelper.writableDatabase.execSQL("UPDATE alarm_settings SET highGlucoseEnabled = ?", arrayOf(0))
        db.close()
        Thread.sleep(20)
        manager.startMonitoring(250f)
        assertTrue(Ui.until { scheduled("RISING_FAST") != null })
        assertEquals(null, scheduled("HIGH_GLUCOSE"))
    }
}
