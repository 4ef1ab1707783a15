/*
 * Robolectric tests that sign in with a separate phone number each and check the Chat tab: sending
 * with a reply, a failed send, heading sizes, and older pages loading on scroll. BackendStandIn is
 * started and AppPreferences cleared when each test instance is built, and settle starts
 * BackendStandIn again after each test. Stored messages go in through chatMessageDao, and the
 * database is closed before the Chat tab is clicked.
 */
package com.quavovan.presentation.chat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.quavovan.MainActivity
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.entity.ChatMessageEntity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    /**
     * JUnit builds a new instance for each test, so this runs before every test.
     */
    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() {
        // Started again because aSendThatFailsShowsItsMessageAndTheUnsentMessageGoes stops it, and
        // a later test needs it running.
        BackendStandIn.start()
        Ui.idle(30)
    }

    /** Signs in and opens the Chat tab. */
    private fun chat(phone: String) = Ui.signedIn(phone).also { activity ->
        Ui.click(Ui.tab(activity, 0))
        assertTrue(Ui.until { Ui.shows(activity, "سلام! چطور می\u200cتوانم به شما در زمینه سلامت و تندرستی کمک کنم؟ 😊") })
    }

    /** Types [text] and taps send: the tappable node just beside the field. */
    private fun send(activity: MainActivity, text: String) {
        Ui.type(activity, text)
        // The field is the first node with the SetText action. The send target is the other
        // clickable whose bounds overlap the field's bounds, grown by 200 on every side, and whose
        // vertical centre is closest to the field's.
        val field = Ui.nodes(activity).first { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText) }
        Ui.click(Ui.clickables(activity).filter { it.boundsInWindow.overlaps(field.boundsInWindow.inflate(200f)) && it.id != field.id }
            .minBy { kotlin.math.abs(it.boundsInWindow.center.y - field.boundsInWindow.center.y) })
    }

    @Test
    fun aSentMessageShowsWithTheAssistantsReplyUnderIt() {
        val activity = chat("09120000090")
        send(activity, "قند من ۱۸۰ است")
        assertTrue(Ui.until { Ui.shows(activity, "قند من ۱۸۰ است") })
        assertTrue(Ui.until(10) { Ui.showsPart(activity, "پیام شما دریافت شد: «قند من ۱۸۰ است»") })
        // Reads BackendStandIn's last recorded chat request, whose last "messages" entry must
        // carry the typed text as its content.
        assertEquals("قند من ۱۸۰ است", BackendStandIn.chatRequests.last().getAsJsonArray("messages").last().asJsonObject.get("content").asString)
    }

    @Test
    fun aSendThatFailsShowsItsMessageAndTheUnsentMessageGoes() {
        val activity = chat("09120000091")
        // Stopped before the send, so the request cannot reach it and the connection toast is
        // expected.
        BackendStandIn.stop()
        send(activity, "قند من ۷۰ است")
        assertTrue(Ui.until(10) { ShadowToast.showedToast(app.getString(R.string.please_check_your_internet_connection_and_try_again)) })
        assertTrue(Ui.until { !Ui.shows(activity, "قند من ۷۰ است") })
    }

    @Test
    fun aLevelOneHeadingShowsLargerThanALevelThreeHeading() {
        val activity = Ui.signedIn("09120000094")
        val db = Ui.database()
        // A single stored message whose content holds a level-one Markdown heading and a
        // level-three heading on separate lines.
        runBlocking { db.chatMessageDao().insert(listOf(ChatMessageEntity(Ui.userId(db), "سه‌شنبه 24آذر 11:00", "USER", "# کلان\n### خرد"))) }
        db.close()
        Ui.click(Ui.tab(activity, 0))
        assertTrue(Ui.until { Ui.showsPart(activity, "کلان") })
        val text = Ui.nodes(activity).firstNotNullOf { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull { it.text.startsWith("کلان") } }
        // Finds the span whose range covers exactly the given heading text and returns its font
        // size value.
        val size = { heading: String -> text.spanStyles.first { text.text.substring(it.start, it.end) == heading }.item.fontSize.value }
        assertTrue(size("کلان") > size("خرد"))
    }

    @Test
    fun olderPagesLoadOnScrollUnderTheirDayHeaders() {
        val activity = Ui.signedIn("09120000093")
        // 25 stored messages: the five oldest from the day before
        val db = Ui.database()
        val user = Ui.userId(db)
        runBlocking {
            // Messages 1 to 5 get the earlier day's label and the rest get the later day's.
            // Timestamps are 1000 times i, so message 25 has the largest.
            db.chatMessageDao().insert((1..25).map { i ->
                ChatMessageEntity(user, if (i <= 5) "دوشنبه 23آذر 10:0$i" else "سه‌شنبه 24آذر 11:%02d".format(i), "USER", "پیام $i", timestamp = 1_000L * i)
            })
        }
        db.close()
        Ui.click(Ui.tab(activity, 0))
        assertTrue(Ui.until { Ui.shows(activity, "پیام 25") })

        // Looked up again on each call, so it reads the current node tree.
        val list = { Ui.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } }
        assertFalse(Ui.shows(activity, "پیام 5"))
        // near the oldest loaded message the next page loads
        list().config[SemanticsActions.ScrollToIndex].action!!.invoke(19)
        // Retried inside runCatching, because the call throws until the list holds an item at
        // index 24.
        assertTrue(Ui.until { runCatching { list().config[SemanticsActions.ScrollToIndex].action!!.invoke(24) }.isSuccess })
        assertTrue(Ui.until { Ui.shows(activity, "پیام 1") })
        // the header between the days
        assertTrue(Ui.shows(activity, "سه‌شنبه 24آذر 11:06"))

        // after a new message and its reply, scrolling back to the oldest brings no message twice
        send(activity, "سلام")
        // Each try scrolls to index 0 before it looks for the reply that quotes the sent text.
        assertTrue(Ui.until(10) { list().config[SemanticsActions.ScrollToIndex].action!!.invoke(0); Ui.showsPart(activity, "«سلام»") })
        // Repeated three times: each pass scrolls to the highest index from 40 down that the list
        // accepts.
        repeat(3) { (40 downTo 0).first { i -> runCatching { list().config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isSuccess }; Ui.idle() }
        // A message loaded twice would make this count 2.
        assertEquals(1, Ui.nodes(activity).count { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "پیام 1" } == true })
    }
}
