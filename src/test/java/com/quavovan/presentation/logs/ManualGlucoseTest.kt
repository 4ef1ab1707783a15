/*
 * Tests manual glucose entry from Home's first shortcut. Each missing or wrong part is refused
 * with its own toast. A complete entry is saved and then read back from Room's glucose table as a
 * single MANUAL row.
 */
package com.quavovan.presentation.logs

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ManualGlucoseTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /**
     * Toasts are reset first, so the wait sees only the toast from this save and not one left from
     * an earlier attempt.
     */
    private fun saveShows(activity: Activity, message: Int) {
        ShadowToast.reset()
        Ui.click(activity, app.getString(R.string.save))
        assertTrue(Ui.until { ShadowToast.getTextOfLatestToast() == app.getString(message) })
    }

    @Test
    fun aValueInRangeWithItsTimeIsStoredAsManualAndEachMissingPartShowsItsMessage() {
        val activity = Ui.signedIn("09120000110")
        Ui.click(Ui.shortcut(activity, 0))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.blood_number_measured)) })

        // The refusals come in this order: no value, then 40 out of range, then no time chosen.
        // Success follows once ناشتا is picked.
        saveShows(activity, R.string.please_input_glucose)
        Ui.type(activity, "40")
        saveShows(activity, R.string.please_enter_your_glucose_level_in_correct_range)
        Ui.type(activity, "123")
        saveShows(activity, R.string.please_input_time_glucose)
        Ui.click(activity, "ناشتا")
        saveShows(activity, R.string.save_glucose_successfuly)
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.meal)) })

        Ui.click(Ui.shortcut(activity, 0))
        // Reopening the screen shows 123 inside some text, which is the saved entry.
        assertTrue(Ui.until { Ui.showsPart(activity, "123") })
        val db = Ui.database()
        val c = db.openHelper.readableDatabase.query("SELECT glucose, measurement_type FROM glucose")
        assertTrue(c.moveToFirst())
        // The row holds 123 and not 40123, so each type replaced the field's text, and it is the
        // only row.
        assertEquals("123 MANUAL", c.getString(0) + " " + c.getString(1))
        assertEquals(1, c.count)
        db.close()
    }
}
