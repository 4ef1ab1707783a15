/*
 * Robolectric UI tests of the profile edit flow. Each test signs a user in through the Ui helpers
 * and opens the Profile tab. It then drives either the Compose edit form or the avatar picker, and
 * checks what BackendStandIn recorded. Each test instance first starts the backend and clears
 * AppPreferences, and settle lets pending work drain after each test. below finds a field by its
 * position under a label's text, and typeBelow uses it to set text through the SetText semantics
 * action instead of key events.
 */
package com.quavovan.presentation.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.quavovan.BuildConfig
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * A fixed screen size and density keep the node bounds that below compares the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EditProfileTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    /**
     * JUnit builds a new instance per test, so clearing preferences here stops sign-in state from
     * an earlier test carrying over.
     */
    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() = Ui.idle(30)

    /** Signs in and opens the Profile tab. */
    private fun profile(phone: String) = Ui.signedIn(phone).also { activity ->
        Ui.click(Ui.tab(activity, 2))
        // Ui.until polls, so the assert fails only if the edit_profile text never appears.
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.edit_profile)) })
    }

    /** The first node below the label [label] that [has] picks. */
    private fun below(activity: Activity, label: Int, has: (SemanticsNode) -> Boolean): SemanticsNode {
        // The label's bottom edge is the search line; the !! fails the test if the label is not on
        // screen.
        val top = Ui.node(activity, app.getString(label))!!.boundsInWindow.bottom
        // The match closest below the label wins. With a label bottom of 300 and candidates at
        // tops 310 and 400, the 310 node is returned. minBy throws if nothing matches.
        return Ui.nodes(activity).filter { it.boundsInWindow.top >= top && has(it) }.minBy { it.boundsInWindow.top }
    }

    private fun typeBelow(activity: Activity, label: Int, value: String) {
        // The field's SetText action is called directly with the whole value, replacing the
        // field's text.
        below(activity, label) { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Idling lets recomposition apply the new text before the next step reads the form.
        Ui.idle()
    }

    @Test
    fun changedNameHeightWeightAndBirthDateAreSavedToTheBackend() {
        val activity = profile("09120000150")
        // a gender the backend holds (the form shows no gender field) stays through the save
        BackendStandIn.users.getValue("09120000150").gender = "FEMALE"
        Ui.click(activity, app.getString(R.string.edit_profile))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.save_changes)) })

        typeBelow(activity, R.string.name, "نگار احمدی")
        typeBelow(activity, R.string.height, "165")
        typeBelow(activity, R.string.weight, "60")
        // With only name, height and weight filled, Save must still be off; it turns on only once
        // a birth date is chosen.
        assertFalse(Ui.enabled(activity, app.getString(R.string.save_changes)))
        // The first clickable node under the birth-date label opens the date picker.
        Ui.click(below(activity, R.string.birthdate) { it.config.contains(SemanticsActions.OnClick) })
        Ui.click(activity, "تایید")
        assertTrue(Ui.enabled(activity, app.getString(R.string.save_changes)))

        Ui.click(activity, app.getString(R.string.save_changes))
        // A toast with the success text is the only on-screen sign that the save finished.
        assertTrue(Ui.until { ShadowToast.showedToast(app.getString(R.string.profile_updated_successfully)) })
        val user = BackendStandIn.users.getValue("09120000150")
        // All four fields are compared as one string, so a single failure shows every value.
        assertEquals("نگار احمدی 165 60 FEMALE", "${user.fullName} ${user.height} ${user.weight} ${user.gender}")
        // Only the date prefix is checked, since the stored value may carry more after it.
        assertTrue(user.birthDate!!.startsWith("1992-01-22"))
    }

    @Test
    fun aPickedImageIsUploadedAsTheAvatarAndStored() {
        val activity = profile("09120000151")
        // The picked image is served from this URI by the shadow content resolver.
        val picked = Uri.parse("content://media/picked/1")
        // A 64×64 solid blue PNG stands as the file's bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The supplier builds a fresh stream on each open, so the file can be read more than once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        // The avatar's Edit control is found by its text.
        Ui.click(activity, "Edit")
        val asked = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().setData(picked))
        // The upload is asynchronous; a set avatarUrl shows it finished.
        assertTrue(Ui.until(10) { BackendStandIn.users.getValue("09120000151").avatarUrl != null })
        val url = BackendStandIn.users.getValue("09120000151").avatarUrl!!
        // Stored avatars are keyed by the last path segment of the URL.
        assertTrue(BackendStandIn.avatars.getValue(url.substringAfterLast('/')).isNotEmpty())
        val db = Ui.database()
        // The local Room database must also hold the new URL in the user table.
        assertTrue(Ui.until { db.openHelper.readableDatabase.query("SELECT avatar_url FROM user").use { it.moveToFirst() && it.getString(0) == url } })
        db.close()
        // the app's image loader draws it from the profile's address
        val drawn = runBlocking { SingletonImageLoader.get(app).execute(ImageRequest.Builder(app).data(BuildConfig.BaseUrl.trimEnd('/') + url).build()) }
        // A SuccessResult means the image was fetched and decoded.
        assertTrue(drawn is SuccessResult)
    }
}
