package com.quavovan.services

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MonitoringServicesTest {
    @Test
    fun bothMonitoringServicesRunInTheForegroundWithTheirOwnNotificationsAndStartAgainAfterAStop() {
        val glucose = Robolectric.buildService(BloodSugarMonitoringService::class.java).create()
        val activity = Robolectric.buildService(ActivityMonitoringService::class.java).create()
        val glucoseId = shadowOf(glucose.get()).lastForegroundNotificationId
        assertNotEquals(glucoseId, shadowOf(activity.get()).lastForegroundNotificationId)

        glucose.destroy()
        val again = Robolectric.buildService(BloodSugarMonitoringService::class.java).create().get()
        assertEquals(glucoseId, shadowOf(again).lastForegroundNotificationId)
    }
}
