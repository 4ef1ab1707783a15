/*
 * Walks through the gadget management screen: the stored sensor is listed, a new device is added,
 * unpair is refused, and force delete removes the sensor. The pairing flag and sensor serial are
 * written to preferences after sign-in, and the test reads them back to confirm that unpair leaves
 * the serial and force delete clears it. Force delete must also stop BloodSugarMonitoringService,
 * which is checked through the stop request recorded on the application's shadow.
 */
package com.quavovan.presentation.gadget

import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.services.BloodSugarMonitoringService
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DevicesTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()
    private val prefs = AppPreferences(app)

    init {
        BackendStandIn.start()
        runBlocking { prefs.clearAll() }
    }

    private fun text(id: Int) = app.getString(id)

    @Test
    fun theStoredSensorIsListedAndDevicesAreAddedUnpairedAndForceDeleted() {
        val activity = Ui.signedIn("09120000080")
        // Written after sign-in so that the sign-in flow cannot overwrite them; the gadget list
        // should then show serial "AB12CD" as a CGM sensor.
        runBlocking { prefs.saveIsPair(true); prefs.saveDeviceSn("AB12CD") }
        Ui.framesFollowTheClock()
        Ui.click(activity, "Menu")
        Ui.click(activity, text(R.string.gajets))
        assertTrue(Ui.until { Ui.shows(activity, "AB12CD") })
        assertTrue(Ui.shows(activity, "سنسور قند خون Aidex CGM"))

        // the add button: the first tappable thing below the list, with no text of its own
        Ui.click(Ui.clickables(activity).first { n -> n.boundsInWindow.top > Ui.node(activity, "AB12CD")!!.boundsInWindow.bottom })
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.type_gadget)) })
        // Save stays disabled until the type and serial fields are filled.
        assertFalse(Ui.enabled(activity, text(R.string.save)))
        Ui.type(activity, "ترازوی دیجیتال", text(R.string.type_gadget))
        // Each field is located by its own label or placeholder resource, so the type and the
        // serial go into separate fields.
        Ui.type(activity, "SC4LE1", text(R.string.serial_number_gajet))
        Ui.click(activity, text(R.string.save))
        assertTrue(Ui.until { Ui.shows(activity, "SC4LE1") })

        // unpair goes to the sensor library, which refuses without a licence; the sensor stays
        Ui.click(activity, "Options")
        Ui.click(activity, text(R.string.unpair))
        // The refusal is read at once without waiting, and the stored serial must still be
        // "AB12CD".
        assertEquals(text(R.string.disconnect_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("AB12CD", runBlocking { prefs.deviceSn.first() })

        Ui.click(activity, "Options")
        Ui.click(activity, "حذف اجباری")
        // After force delete the sensor row goes while the newly added "SC4LE1" stays, the stored
        // serial becomes null, and the monitoring service is asked to stop.
        assertTrue(Ui.until { !Ui.shows(activity, "AB12CD") })
        assertTrue(Ui.shows(activity, "SC4LE1"))
        assertEquals(null, runBlocking { prefs.deviceSn.first() })
        assertEquals(BloodSugarMonitoringService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }
}
