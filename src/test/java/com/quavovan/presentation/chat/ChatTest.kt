package com.quavovan.presentation.chat

import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aSentMessageShowsWithTheAssistantsReplyUnderIt() {
        val activity = Ui.signedIn("09120000090")
        // The Chat tab is the bottom bar's rightmost.
        Ui.click(Ui.clickables(activity).sortedBy { it.boundsInWindow.bottom }.takeLast(3).maxBy { it.boundsInWindow.left })
        assertTrue(Ui.until { Ui.shows(activity, "سلام! چطور می\u200cتوانم به شما در زمینه سلامت و تندرستی کمک کنم؟ 😊") })
        Ui.type(activity, "قند من ۱۸۰ است")
        // The send icon sits at the end of the input row: the tappable node just beside the field, lowest on screen.
        val field = Ui.nodes(activity).first { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText) }
        Ui.click(Ui.clickables(activity).filter { it.boundsInWindow.overlaps(field.boundsInWindow.inflate(200f)) && it.id != field.id }
            .minBy { kotlin.math.abs(it.boundsInWindow.center.y - field.boundsInWindow.center.y) })
        assertTrue(Ui.until { Ui.shows(activity, "قند من ۱۸۰ است") })
        assertTrue(Ui.until(10) { Ui.showsPart(activity, "پیام شما دریافت شد: «قند من ۱۸۰ است»") })
        assertEquals("قند من ۱۸۰ است", BackendStandIn.chatRequests.last().getAsJsonArray("messages").last().asJsonObject.get("content").asString)
    }
}
