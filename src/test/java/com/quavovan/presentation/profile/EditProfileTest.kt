package com.quavovan.presentation.profile

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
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
class EditProfileTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /** The first node below the label [label] that [has] picks. */
    private fun below(activity: Activity, label: Int, has: (SemanticsNode) -> Boolean): SemanticsNode {
        val top = Ui.node(activity, app.getString(label))!!.boundsInWindow.bottom
        return Ui.nodes(activity).filter { it.boundsInWindow.top >= top && has(it) }.minBy { it.boundsInWindow.top }
    }

    private fun typeBelow(activity: Activity, label: Int, value: String) {
        below(activity, label) { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        Ui.idle()
    }

    @Test
    fun changedNameHeightWeightAndBirthDateAreSavedToTheBackend() {
        val activity = Ui.signedIn("09120000150")
        Ui.click(Ui.clickables(activity).sortedBy { it.boundsInWindow.bottom }.takeLast(3).minBy { it.boundsInWindow.left })
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.edit_profile)) })
        Ui.click(activity, app.getString(R.string.edit_profile))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.save_changes)) })

        typeBelow(activity, R.string.name, "نگار احمدی")
        typeBelow(activity, R.string.height, "165")
        typeBelow(activity, R.string.weight, "60")
        assertFalse(Ui.enabled(activity, app.getString(R.string.save_changes)))
        Ui.click(below(activity, R.string.birthdate) { it.config.contains(SemanticsActions.OnClick) })
        Ui.click(activity, "تایید")
        assertTrue(Ui.enabled(activity, app.getString(R.string.save_changes)))

        Ui.click(activity, app.getString(R.string.save_changes))
        assertTrue(Ui.until { ShadowToast.showedToast(app.getString(R.string.profile_updated_successfully)) })
        val user = BackendStandIn.users.getValue("09120000150")
        assertEquals("نگار احمدی 165 60", "${user.fullName} ${user.height} ${user.weight}")
        assertTrue(user.birthDate!!.startsWith("1992-01-22"))
    }
}
