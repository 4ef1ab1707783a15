package com.quavovan.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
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

    init {
        BackendStandIn.start()
    }

    @Test
    fun aLowReadingFiresItsAlarmAndStopSwitchesTheAlertOff() {
        // A signed-in user's Main screen stores their alarm settings (the defaults: low below 70 on).
        val activity = Ui.signedIn("09120000050")
        manager.startMonitoring(60f)
        assertTrue(Ui.until { scheduled("LOW_GLUCOSE") != null })
        scheduled("LOW_GLUCOSE")!!.send()
        val title = app.getString(R.string.low_glucose_alert)
        assertTrue(Ui.until { notifications.allNotifications.any { it.extras.getString("android.title") == title } })
        val alarm = notifications.allNotifications.first { it.extras.getString("android.title") == title }
        assertEquals("OPEN_NOTIFICATIONS", shadowOf(alarm.contentIntent).savedIntent.action)
        // The alarm repeats after the default five minutes.
        assertTrue(Ui.until { alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.action == "GLUCOSE_ALARM_LOW_GLUCOSE" && it.triggerAtTime >= System.currentTimeMillis() + 4 * 60_000 } })

        // The alarm is also written to the inbox, which the Notifications screen lists.
        Ui.click(activity, "Notification")
        assertTrue(Ui.until { Ui.shows(activity, title) })

        alarm.actions[0].actionIntent.send()
        assertTrue(Ui.until { notifications.allNotifications.none { it.extras.getString("android.title") == title } && scheduled("LOW_GLUCOSE") == null })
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
}
