/*
 * Covers the path to a signed-in session: onboarding on first launch, the Register screen with its
 * phone field and terms control, the code verification screen, and the server's error messages
 * shown as toasts. Each instance starts BackendStandIn and clears all preferences, so a plain
 * launch() lands on onboarding unless a test saves the onboarding flag first. requestCode builds
 * on launch(): it saves that flag, enters a number, accepts the terms, requests a code and waits
 * for the verification screen. The sign-up test then reads the issued code from
 * BackendStandIn.otps and checks the stored token, the stored phone number and the user that
 * BackendStandIn recorded.
 */
package com.quavovan.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class SignInTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()
    private val prefs = AppPreferences(app)

    init {
        BackendStandIn.start()
        // Only clearAll runs here, unlike MainShellTest, so the onboarding flag starts unset and
        // each test decides whether to skip onboarding.
        runBlocking { prefs.clearAll() }
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun text(id: Int) = app.getString(id)

    /** Opens Register (as a returning user who has seen onboarding) and asks for a code for [phone]. */
    private fun requestCode(phone: String) = run { runBlocking { prefs.saveIsShowOnboarding(true) }; launch() }.also { activity ->
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.enter_your_phone_number)) })
        // The phone field is located by its placeholder text, which shows while the field is
        // empty.
        Ui.type(activity, phone, text(R.string.placeholder_phone_number))
        // The first node that exposes a Selected state is taken to be the terms acceptance
        // control; send stays disabled until it is selected.
        Ui.click(Ui.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Selected) != null })
        Ui.click(activity, text(R.string.send_verification_code))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.phone_number_verification)) })
    }

    @Test
    fun firstLaunchGoesThroughOnboardingToRegisterAndAReturningUserStraightToRegister() {
        val activity = launch()
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.on_boarding_1)) })
        // The last clickable node on each onboarding page is tapped as the control that moves to
        // the next page.
        Ui.click(Ui.clickables(activity).last())
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.on_boarding_2)) })
        // Two more taps follow, with a pause after each, to pass the remaining pages before the
        // page with start_register appears.
        repeat(2) { Ui.click(Ui.clickables(activity).last()); Ui.idle(20) }
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.start_register)) })
        Ui.click(activity, text(R.string.start_register))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.enter_your_phone_number)) })

        // Finishing onboarding in the first launch saved the flag, so a second launch in the same
        // test must open Register directly.
        val again = launch()
        assertTrue(Ui.until { Ui.shows(again, text(R.string.enter_your_phone_number)) })
        assertFalse(Ui.shows(again, text(R.string.on_boarding_1)))
    }

    @Test
    fun sendIsEnabledOnlyForAFullNumberWithTheTermsAcceptedAndAServerErrorShowsItsMessage() {
        runBlocking { prefs.saveIsShowOnboarding(true) }
        val activity = launch()
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.enter_your_phone_number)) })
        // Four digits are too short, so send must stay disabled even after the terms are accepted.
        Ui.type(activity, "0912", text(R.string.placeholder_phone_number))
        Ui.click(Ui.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Selected) != null })
        assertFalse(Ui.enabled(activity, text(R.string.send_verification_code)))
        // The second call passes the digits the field now holds, "0912", in place of the
        // placeholder, since the placeholder no longer shows.
        Ui.type(activity, "19120000000", "0912")
        assertTrue(Ui.enabled(activity, text(R.string.send_verification_code)))
        Ui.click(activity, text(R.string.send_verification_code))
        // The toast must equal the exact message that the server returned, not a local string
        // resource.
        assertTrue(Ui.until { ShadowToast.getTextOfLatestToast() == "شماره تلفن نادرست است" })
    }

    @Test
    fun termsLinkOpensTheTermsPage() {
        runBlocking { prefs.saveIsShowOnboarding(true) }
        val activity = launch()
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.enter_your_phone_number)) })
        // The two resource strings pick the rules part inside the acceptance sentence, so only
        // that linked span is tapped.
        Ui.tapText(activity, text(R.string.i_accept), text(R.string.rules_regulations))
        // The terms page is looked for among classic Android TextViews under the decor view, using
        // textViews, rather than among the Compose semantics nodes that the other checks use.
        assertTrue(Ui.until { textViews(activity.window.decorView).any { it.contains("قوانین و مقررات") } })
    }

    @Test
    fun aNewUserVerifiesTheCodeSignsUpAndReachesMain() {
        val activity = requestCode("09120000030")
        // On arrival the verification screen already shows the name field, does not show
        // receive_code, and keeps continue disabled because no code has been typed yet.
        assertTrue(Ui.shows(activity, text(R.string.what_i_call_you)))
        assertFalse(Ui.shows(activity, text(R.string.receive_code)))
        assertFalse(Ui.enabled(activity, text(R.string.continue_text)))
        val code = BackendStandIn.otps.getValue("09120000030").code
        Ui.type(activity, code)
        // Each code box holds one character, so single-character text nodes are paired with their
        // left edge. Sorting by that x position rebuilds the typed code in screen order, for
        // example six boxes holding 1 to 6 rebuild to "123456".
        val boxes = Ui.nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.takeIf { it.length == 1 }?.let { n.boundsInWindow.left to it } }
        assertEquals(code, boxes.sortedBy { it.first }.joinToString("") { it.second })
        // index = 1 targets the second text field on the screen, the name field, after the code
        // has gone into the first.
        Ui.type(activity, "نگار", index = 1)
        Ui.click(activity, text(R.string.continue_text))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.meal)) })
        runBlocking {
            assertNotNull(prefs.authToken.first())
            // The phone number is stored as a Long, so "09120000030" loses its leading zero and
            // reads back as 9120000030.
            assertEquals(9120000030L, prefs.phoneNumber.first())
        }
        // The name typed during sign-up must reach the user record that BackendStandIn holds for
        // this number.
        assertEquals("نگار", BackendStandIn.users.getValue("09120000030").fullName)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndChangeNumberGoesBack() {
        val activity = requestCode("09120000031")
        // "000000" is assumed not to be the issued code, so verification fails and the server's
        // message is shown.
        Ui.type(activity, "000000")
        Ui.type(activity, "نگار", index = 1)
        Ui.click(activity, text(R.string.continue_text))
        assertTrue(Ui.until { ShadowToast.getTextOfLatestToast() == "کد تایید نادرست است" })
        Ui.click(activity, text(R.string.change_phone_number))
        assertTrue(Ui.until { Ui.shows(activity, text(R.string.enter_your_phone_number)) })
    }

    /**
     * Depth-first walk that collects the text of every TextView in the tree; any other kind of
     * leaf view contributes nothing.
     */
    private fun textViews(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
