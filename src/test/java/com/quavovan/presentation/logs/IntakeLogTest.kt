/*
 * Walks the meal and drug logging screens from Home and checks each save against the user record
 * that BackendStandIn keeps for the phone number. It expects one food record with its toast, then
 * one drug record with its toast. At the end Home is shown again and there is still only one food
 * record, so the flow sent nothing twice.
 */
package com.quavovan.presentation.logs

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
class IntakeLogTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aMealAndADrugAreSentToTheBackendConfirmedAndTheAppReturnsHome() {
        val activity = Ui.signedIn("09120000100")
        val stored = BackendStandIn.users.getValue("09120000100")

        Ui.click(activity, app.getString(R.string.meal))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.time_intake_food)) })
        Ui.click(activity, app.getString(R.string.register_time_intake_food))
        // The backend count and the toast are checked together, so the screen change that follows
        // is known to come after a confirmed save.
        assertTrue(Ui.until { stored.foodRecords.size == 1 && ShadowToast.showedToast(app.getString(R.string.register_time_intake_food)) })
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.register_drug)) })

        Ui.click(activity, app.getString(R.string.register_drug))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.time_intake_drug)) })
        Ui.click(activity, app.getString(R.string.save))
        assertTrue(Ui.until { stored.drugRecords.size == 1 && ShadowToast.showedToast(app.getString(R.string.register_time_intake_drug)) })
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.meal)) })
        // There is still one food record after the drug step, so the meal was not sent again.
        assertEquals(1, stored.foodRecords.size)
    }
}
