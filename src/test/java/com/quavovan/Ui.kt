package com.quavovan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/** Drives the app as a user does: lets it run, reads and taps its Compose UI, and draws it into a PNG. */
object Ui {
    fun idle(times: Int = 10) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

    /** Runs the main looper until [done] holds (or a few seconds pass). */
    fun until(done: () -> Boolean): Boolean {
        repeat(150) { if (done()) return true; idle(1) }
        return done()
    }

    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(n: SemanticsNode, p: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (p(n)) return n
        for (c in n.children) find(c, p)?.let { return it }
        return null
    }

    fun node(activity: Activity, text: String): SemanticsNode? = roots(activity).firstNotNullOfOrNull { root ->
        findRoot(root)?.let { owner ->
            find(owner.semanticsOwner.unmergedRootSemanticsNode) { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == text } == true
            }
        }
    }

    fun shows(activity: Activity, text: String) = node(activity, text) != null

    fun click(activity: Activity, text: String) {
        var n: SemanticsNode? = node(activity, text) ?: error("no node with text '$text'")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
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
        val f = File(File("target/screenshots").also { it.mkdirs() }, "$name.png")
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }
}
