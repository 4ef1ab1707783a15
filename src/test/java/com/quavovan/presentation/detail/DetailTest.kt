/*
 * Reaches the device Detail screen, which no on-screen control leads to, and checks that its init
 * and Pair actions report the sensor library's error 13. The test pulls the private callback list
 * out of the activity's back-press dispatcher and gives each callback to controllerIn.
 * controllerIn looks through object fields for a NavController whose graph holds the Detail route,
 * and that controller is then told to navigate there.
 */
package com.quavovan.presentation.detail

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.presentation.Screen
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DetailTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @Test
    fun theDetailRouteRunsInitAndPairWhichTheLicenceRefuses() {
        val activity = Ui.signedIn("09120000089")
        // nothing on screen leads to Detail: the route is navigated to on the app's outer navigation host, which the activity's
        // back handling holds
        val callbacks = ReflectionHelpers.getField<Collection<OnBackPressedCallback>>(activity.onBackPressedDispatcher, "onBackPressedCallbacks")
        // Searches at most four field hops from each callback, keeping only a controller whose
        // graph has a Screen.Detail node, so an inner navigation host without that route is
        // skipped.
        val host = callbacks.firstNotNullOf { controllerIn(it, 4)?.takeIf { c -> c.graph.findNode<Screen.Detail>() != null } }
        host.navigate(Screen.Detail("test"))
        assertTrue(Ui.until { Ui.shows(activity, "Pair") })
        // Init runs as the screen opens and reports code 13 in a toast; pressing Pair must then
        // show the error_13 string resource.
        assertTrue(Ui.until { ShadowToast.showedToast("Initialization failed: 13") })

        Ui.click(activity, "Pair")
        assertTrue(Ui.until { ShadowToast.showedToast(app.getString(R.string.error_13)) })
    }

    /** The navigation controller that [from] holds, through at most [depth] fields. */
    private fun controllerIn(from: Any, depth: Int): NavController? {
        // The depth bound is also what ends cycles among object references, since fields are
        // followed without remembering visited objects. For example, depth 4 reaches a controller
        // held four fields away from a callback.
        if (from is NavController) return from
        if (depth == 0) return null
        var type: Class<*>? = from.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                // Primitive and static fields cannot hold a controller reachable from this object,
                // so they are skipped before any reflective access.
                if (field.type.isPrimitive || java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                // Fields that cannot be made accessible or read, and fields holding null, are
                // skipped through runCatching instead of failing the search.
                val value = runCatching { field.isAccessible = true; field.get(from) }.getOrNull() ?: continue
                controllerIn(value, depth - 1)?.let { return it }
            }
            // Fields declared in superclasses are included, stopping before Any.
            type = type.superclass
        }
        return null
    }
}
