/*
 * Fills the Room notification table with 25 entries for the signed-in user. It then checks that
 * the inbox lists the newest first and pages in the older ones on scroll.
 */
package com.quavovan.presentation.notification

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.entity.NotificationEntity
import com.quavovan.data.local.entity.NotificationType
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InboxTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @Test
    fun theInboxListsNewestFirstAndLoadsTheNextPageOnScroll() {
        val activity = Ui.signedIn("09120000092")
        val db = Ui.database()
        val user = Ui.userId(db)
        runBlocking {
            (1..25).forEach { i -> db.notificationDao().insert(NotificationEntity(user, "هشدار $i", "قند خون", NotificationType.Warning, timestamp = System.currentTimeMillis() - 60_000L * (26 - i))) }
        }
        db.close()

        Ui.click(activity, "Notification")
        assertTrue(Ui.until { Ui.shows(activity, "هشدار 25") })
        // The list is the first node that offers ScrollToIndex. It is looked up again on each call
        // because the nodes are rebuilt as the list recomposes.
        val list = { Ui.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } }
        assertFalse(Ui.shows(activity, "هشدار 1"))
        // near the end of the first page the next one loads, and the list scrolls on to the oldest
        list().config[SemanticsActions.ScrollToIndex].action!!.invoke(19)
        // Index 24 exists only once all 25 entries are loaded, so runCatching lets the wait retry
        // until the next page has arrived.
        assertTrue(Ui.until { runCatching { list().config[SemanticsActions.ScrollToIndex].action!!.invoke(24) }.isSuccess })
        assertTrue(Ui.until { Ui.shows(activity, "هشدار 1") })
    }
}
