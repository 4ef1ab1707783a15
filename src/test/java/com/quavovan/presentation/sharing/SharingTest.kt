/*
 * Tests sharing with a contact. A top bar icon opens the sharing screen, and a contact is added
 * through the dialog. The contact then appears in the list, matching the backend user's sharing
 * entries, and deleting it empties those entries again.
 */
package com.quavovan.presentation.sharing

import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SharingTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aContactIsAddedThroughTheDialogListedFromTheBackendAndDeleted() {
        val activity = Ui.signedIn("09120000130")
        // The top bar's Bluetooth icon opens sharing: the tappable node between the menu and the bell.
        val menu = Ui.node(activity, "Menu")!!
        // Candidates are the clickables whose top is above the menu's bottom, leaving out the menu
        // and notification nodes. The one whose left edge is nearest to the menu's right edge is
        // picked.
        Ui.click(Ui.clickables(activity).filter { it.boundsInWindow.top < menu.boundsInWindow.bottom && it.id != menu.id &&
            Ui.node(activity, "Notification")?.id != it.id }.minBy { kotlin.math.abs(it.boundsInWindow.left - menu.boundsInWindow.right) })
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.share_with_friends)) })

        Ui.click(activity, app.getString(R.string.add_audience))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.title)) })
        // Save stays disabled until both fields are filled. index 0 is the title field and index 1
        // is the phone field.
        assertFalse(Ui.enabled(activity, app.getString(R.string.save)))
        Ui.type(activity, "مادر", index = 0)
        Ui.type(activity, "09121112233", index = 1)
        Ui.click(activity, app.getString(R.string.save))
        assertTrue(Ui.until { Ui.shows(activity, "مادر") })
        assertTrue(ShadowToast.showedToast(app.getString(R.string.add_contact_successfully)))
        // The backend user record holds exactly one sharing entry after the save and none after
        // the delete.
        assertEquals(1, BackendStandIn.users.getValue("09120000130").sharing.size)

        Ui.click(activity, "Delete")
        assertTrue(Ui.until { !Ui.shows(activity, "مادر") })
        assertEquals(0, BackendStandIn.users.getValue("09120000130").sharing.size)
    }
}
