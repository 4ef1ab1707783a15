/*
 * Robolectric tests of the two monitoring services. The first test compares the notification ids
 * each service gave to startForeground, then checks that a recreated glucose service reuses its
 * id. The second test feeds step-counter and heart-rate events through the shadow SensorManager to
 * ActivityMonitoringService's sensorManager counter. It advances the shadow clock, checks the
 * derived values, and reads the row that destroying the service writes to activity_records.
 */
package com.quavovan.services

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import com.quavovan.Ui
import com.quavovan.sensorActivityRecognition.model.ActivityIntensity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MonitoringServicesTest {
    @Test
    fun bothMonitoringServicesRunInTheForegroundWithTheirOwnNotificationsAndStartAgainAfterAStop() {
        val glucose = Robolectric.buildService(BloodSugarMonitoringService::class.java).create()
        val activity = Robolectric.buildService(ActivityMonitoringService::class.java).create()
        // lastForegroundNotificationId is the id the service last passed to startForeground;
        // distinct ids keep the two notifications apart.
        val glucoseId = shadowOf(glucose.get()).lastForegroundNotificationId
        assertNotEquals(glucoseId, shadowOf(activity.get()).lastForegroundNotificationId)

        glucose.destroy()
        val again = Robolectric.buildService(BloodSugarMonitoringService::class.java).create().get()
        // A fresh instance created after destroy must use the same id again.
        assertEquals(glucoseId, shadowOf(again).lastForegroundNotificationId)
    }

    /** The counter's package runs on the test's clock, so two minutes pass at once. */
    @Test
    @Config(instrumentedPackages = ["com.quavovan.sensorActivityRecognition"])
    fun stepAndHeartRateEventsGiveStepsDistanceAndCaloriesAndStoppingStoresTheRecord() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Both sensors are added before the service is created, because creating it is where it
        // registers its listeners.
        val steps = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { shadowOf(sensors).addSensor(it) }
        val heart = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE).also { shadowOf(sensors).addSensor(it) }
        val service = Robolectric.buildService(ActivityMonitoringService::class.java).create()
        // Delivers one event with a single value to every listener of that sensor.
        fun send(sensor: Sensor, value: Float) =
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(value)).build())

        // the step counter counts from boot: its first reading is the baseline
        send(steps, 5000f)
        send(heart, 95f)
        // The 0 does not replace 95: the heart rate checked below stays 95.
        send(heart, 0f)
        // two minutes of a brisk walk
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        // 6000 minus the 5000 baseline gives the 1000 steps, and 0.8 distance is 0.0008 per step.
        send(steps, 6000f)
        val counter = service.get().sensorManager
        assertEquals(1000, counter.stepCount.value)
        assertEquals(0.8f, counter.distance.value)
        assertEquals(95, counter.heartRate.value)
        // 1000 steps over the two advanced minutes, 500 a minute, rates as MODERATE.
        assertEquals(ActivityIntensity.MODERATE, counter.currentIntensity.value)
        // 0.04 a step, the walk's steps counted once
        val calories = counter.calories.value
        assertEquals(40, calories)

        service.destroy()
        val db = Ui.database()
        db.openHelper.readableDatabase.query("SELECT stepCount, distance, calories FROM activity_records").use {
            assertTrue(it.moveToFirst())
            // Joins the three columns into one string, so a mismatch shows every value at once.
            assertEquals("1000 0.8 $calories", "${it.getInt(0)} ${it.getFloat(1)} ${it.getInt(2)}")
        }
        db.close()
    }
}
