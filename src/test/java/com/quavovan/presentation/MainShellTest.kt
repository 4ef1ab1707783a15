/*
 * Drives MainActivity under Robolectric as a signed-in user and checks the top bar, the bottom
 * tabs, the drawer, both ways of logging out and a notification intent. Each instance starts
 * BackendStandIn and resets the stored preferences, then marks onboarding as already shown.
 * signedIn hands a freshly set-up activity, with an optional launching intent, to Ui.signedIn
 * together with a phone number. Every test signs in with its own number. The shared prefs object
 * is read back to confirm what the app stored, such as the cleared auth token after exit.
 */
package com.quavovan.presentation

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quavovan.MainActivity
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainShellTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()
    private val prefs = AppPreferences(app)

    init {
        BackendStandIn.start()
        // The onboarding flag is saved after clearAll, because clearAll would otherwise wipe it
        // and the app would start on onboarding instead of the signed-in shell.
        runBlocking { prefs.clearAll(); prefs.saveIsShowOnboarding(true) }
    }

    private fun text(id: Int) = app.getString(id)

    /** Lets the app finish what it started on the main thread (its preference edits) before the next test. */
    @After
    fun settle() = Ui.idle(30)

    /**
     * A null intent gives the default launch; a given intent lets a test launch the activity with
     * a specific action, as the notification test does.
     */
    private fun signedIn(phone: String, intent: Intent? = null) =
        Ui.signedIn(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get(), phone)

    @Test
    fun topBarTabsAndDrawerLeadToTheirScreens() {
        val activity = signedIn("09120000040")
        assertTrue(Ui.shows(activity, "Notification"))
        Ui.click(activity, "Notification")
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.not_registered_notification)) })
        Ui.click(activity, "Menu")
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.meal)) })

        // Tab indices map to screens as the following assertions show: 0 is the chat welcome, 2
        // shows the weight label and 1 the meal label.
        Ui.click(Ui.tab(activity, 0))
        assertTrue(Ui.until { Ui.shows(activity, ChatWelcome) })
        Ui.click(Ui.tab(activity, 2))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.weight)) })
        Ui.click(Ui.tab(activity, 1))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.meal)) })

        Ui.click(activity, "Menu")
        assertTrue(Ui.until { Ui.shows(activity, "نگار") })
        Ui.click(activity, text(R.string.gajets))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.management_gadget)) })
    }

    @Test
    fun exitFromTheDrawerAndALostTokenLogOutToTheStart() {
        val activity = signedIn("09120000041")
        Ui.click(activity, "Menu")
        Ui.click(activity, text(R.string.exit))
        // Exit from the drawer should leave no auth token in the preferences, finish this activity
        // and start a new MainActivity from the beginning.
        assertTrue(Ui.until { runBlocking { prefs.authToken.first() } == null })
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val again = signedIn("09120000041")
        // The token is cleared from outside the UI here, with no button pressed, so the activity
        // must notice the lost token on its own and finish.
        runBlocking { prefs.clearTokens() }
        assertTrue(Ui.until { again.isFinishing })
    }

    @Test
    fun aNotificationIntentOpensNotifications() {
        val activity = signedIn("09120000042", Intent(app, MainActivity::class.java).setAction("OPEN_NOTIFICATIONS"))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.not_registered_notification)) })
        // The test expects the action to be cleared once it has been handled, so the same intent
        // does not open notifications a second time.
        assertNull(activity.intent.action)
    }

    private companion object {
        /**
         * The string contains a zero-width non-joiner (U+200C), so it must be kept exactly as
         * written for the on-screen text to match.
         */
        const val ChatWelcome = "سلام! چطور می\u200cتوانم به شما در زمینه سلامت و تندرستی کمک کنم؟ 😊"
    }
}
