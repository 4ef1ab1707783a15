/*
 * A single smoke test: it boots MainActivity, lets Ui.idle(40) run pending work, then prints the
 * classes in use and the path Ui.screenshot returns.
 */
package com.quavovan.tour

import com.quavovan.MainActivity
import com.quavovan.Ui
import com.quavovan.standin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program: the backend stand-in, then the app's own QuavovanApplication (from the
 * manifest) and MainActivity under Robolectric on a phone-sized screen; writes what it shows to
 * target/screenshots/start.png.   mvn -q test -Dtest=AppTour
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppTour {
    @Test
    fun start() {
        BackendStandIn.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        Ui.idle(40)
        // Printing the runtime classes shows which Application class the manifest actually
        // supplied.
        println("app: ${activity.application.javaClass.name}, activity: ${activity.javaClass.name}")
        println("screenshot: " + Ui.screenshot(activity, "start"))
    }
}
