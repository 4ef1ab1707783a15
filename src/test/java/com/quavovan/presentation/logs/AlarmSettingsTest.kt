/*
 * Checks that switching the low-glucose alert off in Settings reaches the Room database. After the
 * switch is tapped, the alarm_settings row for user_id 1 must hold 0 in both lowGlucoseEnabled and
 * isSync. BackendStandIn is started for each test instance.
 */
package com.quavovan.presentation.logs

import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.standin.BackendStandIn
import kotlin.math.abs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AlarmSettingsTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun switchingTheLowAlertOffStoresItForTheUserAndMarksItForSync() {
        val activity = Ui.signedIn("09120000120")
        Ui.click(activity, "Menu")
        Ui.click(activity, app.getString(R.string.settings))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.low_glucose_alert)) })
        // The switch sits in the label's row.
        val label = Ui.node(activity, app.getString(R.string.low_glucose_alert))!!
        // The clickable whose vertical centre lies closest to the label's centre is taken as that
        // label's switch.
        Ui.click(Ui.clickables(activity).minBy { abs(it.boundsInWindow.center.y - label.boundsInWindow.center.y) })

        val db = Ui.database()
        // The query is polled until the write lands, and use closes the cursor on every try.
        assertTrue(Ui.until {
            db.openHelper.readableDatabase.query("SELECT lowGlucoseEnabled, isSync FROM alarm_settings WHERE user_id = 1").use { c ->
                c.moveToFirst() && c.getInt(0) == 0 && c.getInt(1) == 0
            }
        })
        db.close()
    }
}
