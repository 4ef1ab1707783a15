/*
 * Every lookup gathers the activity's roots (window, showing dialog, popups), lays out the Compose
 * root under each and searches its unmerged semantics tree; the first match wins, in that root
 * order. Actions end with idle, so the app has reacted before the next lookup, and signedIn chains
 * them into the phone sign-in flow.
 */
package com.quavovan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.AppPreferences
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Drives the app as a user does: lets it run, reads and taps its Compose UI, and draws it into a PNG. */
object Ui {
    /** Runs the main looper as a phone does: its clock moves on by a frame's time while the app's threads work. */
    fun idle(times: Int = 10) = repeat(times) { ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS); Thread.sleep(30) }

    /** From here on frames wait for that clock, so a screen with a running spinner draws one frame a step instead of moving the clock itself. */
    fun framesFollowTheClock() {
        // With the shadow Choreographer paused, frames fire only when the looper clock passes the
        // 30 ms frame delay, which idle moves by exactly that much.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(30))
    }

    /** Runs the main looper until [done] holds (or about [seconds] pass). */
    fun until(seconds: Int = 5, done: () -> Boolean): Boolean {
        // Checks [done] before each of seconds × 30 single idles and once more at the end; the
        // default 5 gives 150 steps.
        repeat(seconds * 30) { if (done()) return true; idle(1) }
        return done()
    }

    /** The window, a showing dialog and open popups (dropdown menus). */
    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) +
            ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.javaClass.name.endsWith("PopupLayout") }

    /** The Compose root under [v], measured and laid out as its next frame would (lazy lists compose their rows then). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v.also { it.measureAndLayoutForTest() }
        // Depth-first over children, returning the first Compose root found under this view.
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Depth-first with a node before its children, so an outer match wins over one inside it.
     */
    private fun find(n: SemanticsNode, p: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (p(n)) return n
        for (c in n.children) find(c, p)?.let { return it }
        return null
    }

    /**
     * A match is exact, never a substring: a Text entry, the editable text or a content
     * description must equal [text]. Null when no root has one.
     */
    fun node(activity: Activity, text: String): SemanticsNode? = roots(activity).firstNotNullOfOrNull { root ->
        findRoot(root)?.let { owner ->
            find(owner.semanticsOwner.unmergedRootSemanticsNode) { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    n.config.getOrNull(SemanticsProperties.EditableText)?.text == text ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == text } == true
            }
        }
    }

    fun shows(activity: Activity, text: String) = node(activity, text) != null

    /** Whether some text on screen holds [part]. */
    fun showsPart(activity: Activity, part: String) =
        nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(part) } == true }

    /** Every node of the window's semantics tree (and of a showing dialog's). */
    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap { root ->
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        findRoot(root)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        all
    }

    /** The nodes a user can tap, with no text of their own (icons), top to bottom. */
    fun clickables(activity: Activity) = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .sortedBy { it.boundsInWindow.top }

    /**
     * Invokes the OnClick action directly rather than sending a touch, so the node must carry one.
     */
    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The app's own database file, opened beside the app's instance: what it writes reaches the app's new queries, not its open ones. */
    fun database(): AppDatabase = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "health_database").build()

    /** The signed-in user's local id. */
    fun userId(db: AppDatabase): Long = db.openHelper.readableDatabase.query("SELECT id FROM user").use { it.moveToFirst(); it.getLong(0) }

    /** Home's shortcut row (manual entry, trend report, chart detail, alarm settings), left to right. */
    fun shortcut(activity: Activity, index: Int) =
        clickables(activity).groupBy { it.boundsInWindow.top }.values.filter { it.size == 4 }.maxBy { it[0].boundsInWindow.top }.sortedBy { it.boundsInWindow.left }[index]

    /** The bottom bar's tab at [index] (0 Chat, 1 Home, 2 Profile): of the three lowest tappable nodes, left to right. */
    fun tab(activity: Activity, index: Int) =
        clickables(activity).sortedBy { it.boundsInWindow.bottom }.takeLast(3).sortedBy { it.boundsInWindow.left }[index]

    fun enabled(activity: Activity, text: String): Boolean {
        // In the unmerged tree a label sits below its clickable parent, so this climbs to the
        // nearest node with OnClick; enabled means that node lacks the Disabled property.
        var n: SemanticsNode? = node(activity, text) ?: error("no node with text '$text'")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n!!.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Types into the text field that shows [label] (its placeholder or text), or into the field at [index]. */
    fun type(activity: Activity, value: String, label: String? = null, index: Int = 0) {
        // Without a label, [index] counts only nodes that accept SetText, in tree order; with one,
        // the climb below goes from the label up to its field.
        var n: SemanticsNode? = if (label == null) nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            else node(activity, label) ?: error("no field '$label'")
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Taps, as a finger does, the middle of [part] inside the text node that shows [text]. */
    fun tapText(activity: Activity, text: String, part: String) {
        val n = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(part) } == true }
        val layouts = mutableListOf<TextLayoutResult>()
        n.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // The layout result gives the part's place in the laid-out text; the box of its middle
        // character is tapped, e.g. part "ab" found at 4 uses character 5.
        val start = layouts[0].layoutInput.text.text.indexOf(part)
        val box = layouts[0].getBoundingBox(start + part.length / 2)
        // The box is relative to the node, so the node's window position is added.
        tap(activity, n.positionInWindow.x + box.center.x, n.positionInWindow.y + box.center.y)
    }

    /** Taps, as a finger does, the window at ([x], [y]). */
    fun tap(activity: Activity, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val root = activity.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // Down and up share one point and lie 50 ms apart, a tap well short of a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    fun click(activity: Activity, text: String) {
        // Same climb as enabled, from the exact-text node to the nearest ancestor with OnClick,
        // whose action then runs.
        var n: SemanticsNode? = node(activity, text) ?: error("no node with text '$text'")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // Sized from the decor view, so the activity must already be laid out; the white fill
        // shows through transparent parts.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dv ->
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - dv.width) / 2f, (root.height - dv.height) / 2f)
            dv.draw(canvas)
            canvas.restore()
        }
        // Relative to the working directory, created if missing; a file of the same name is
        // overwritten.
        val f = File(File("target/screenshots").also { it.mkdirs() }, "$name.png")
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    /**
     * Launches MainActivity (or takes [activity]) and signs [phone] in through Register and Verification as the user does (a new number also gets
     * a name), the onboarding having been seen, and waits for Main.
     */
    fun signedIn(phone: String): MainActivity {
        // Marking onboarding as seen lets the launch reach the phone-number screen that the
        // overload waits for.
        runBlocking { AppPreferences(ApplicationProvider.getApplicationContext()).saveIsShowOnboarding(true) }
        return signedIn(Robolectric.buildActivity(MainActivity::class.java).setup().get(), phone)
    }

    fun <A : Activity> signedIn(activity: A, phone: String): A {
        // Each step waits for its screen's text first; check turns a timed-out wait into an
        // IllegalStateException that fails the test.
        val text = { id: Int -> activity.getString(id) }
        check(until { shows(activity, text(R.string.enter_your_phone_number)) })
        type(activity, phone, text(R.string.placeholder_phone_number))
        // Taps the first node that has a Selected state before asking for the code.
        click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.Selected) != null })
        click(activity, text(R.string.send_verification_code))
        check(until { shows(activity, text(R.string.phone_number_verification)) })
        // BackendStandIn.otps holds the code sent a step earlier; getValue throws if none was sent
        // to this phone.
        type(activity, BackendStandIn.otps.getValue(phone).code)
        // The name prompt shows only for a new number; the code field is then SetText field 0 and
        // the name field 1.
        if (shows(activity, text(R.string.what_i_call_you))) type(activity, "نگار", index = 1)
        click(activity, text(R.string.continue_text))
        // Main counts as reached once some node's text or description is exactly "Menu".
        check(until { shows(activity, "Menu") })
        return activity
    }
}
