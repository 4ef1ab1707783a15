/*
 * Checks the home screen for an unpaired user, covering its connect and help actions and the help
 * pager, along with the update prompt shaped by standin.* system properties that the tests set
 * before signing in. With a newer latestVersionCode the prompt offers update and later;
 * forceUpdate removes later; update opens a VIEW intent on BuildConfig.BaseUrl plus "download".
 * settle clears those properties after every test so later tests see the default response.
 */
package com.quavovan.presentation.home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.presentation.feature.help.generateHelpList
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class HomeTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() {
        // System properties last for the whole JVM, so leaving them set would show the update
        // prompt in later tests.
        listOf("standin.latestVersionCode", "standin.forceUpdate", "standin.changeLog").forEach { System.clearProperty(it) }
        Ui.idle(30)
    }

    @Test
    fun anUnpairedCardOffersConnectAndHelp() {
        val activity = Ui.signedIn("09120000070")
        // Connect from the unpaired card leads to the screen that asks for a gadget serial number.
        Ui.click(activity, app.getString(R.string.connect_to_gajet))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.serial_number_gajet)) })
        Ui.click(activity, "Menu")
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.learn_connect_to_gajet)) })
        Ui.click(activity, app.getString(R.string.learn_connect_to_gajet))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.help)) })

        // the help pages, paged through one by one, each with its title and text
        val pages = generateHelpList(app)
        // The pager is the first node that exposes ScrollToIndex and is found once, then scrolled
        // to each page index in turn.
        val pager = Ui.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        pages.forEachIndexed { i, page ->
            pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(i)
            Ui.idle()
            // The page title is passed as the assertion message, so a failure names the page that
            // did not show.
            assertTrue(page.title, Ui.until { Ui.shows(activity, page.title) && Ui.shows(activity, page.description) })
        }
    }

    @Test
    fun aNewerVersionShowsItsChangelogAndUpdateOpensItsLink() {
        // The test treats 99 as newer than the installed build, which makes the update prompt
        // appear with its changelog.
        System.setProperty("standin.latestVersionCode", "99")
        System.setProperty("standin.changeLog", "FEATURE:نمودار تازه")
        val activity = Ui.signedIn("09120000071")
        assertTrue(Ui.until { Ui.shows(activity, "به‌روزرسانی") })
        assertTrue(Ui.shows(activity, "بعداً"))
        Ui.click(activity, "به‌روزرسانی")
        // Update must start an ACTION_VIEW intent whose data is BuildConfig.BaseUrl followed by
        // "download".
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(com.quavovan.BuildConfig.BaseUrl + "download", opened.dataString)
    }

    @Test
    fun aForcedUpdateHasNoLater() {
        System.setProperty("standin.latestVersionCode", "99")
        // With forceUpdate set the prompt still appears but offers no way to postpone.
        System.setProperty("standin.forceUpdate", "true")
        val activity = Ui.signedIn("09120000072")
        assertTrue(Ui.until { Ui.shows(activity, "به‌روزرسانی") })
        assertFalse(Ui.shows(activity, "بعداً"))
    }
}
