/*
 * Registered as a Robolectric plugin, it runs before each test's application state is set up and
 * reaches AndroidUiDispatcher's private fields through reflection.
 */
package com.quavovan

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric host plugin. Compose's main-thread dispatcher is made once and outlives a test, while Robolectric empties the main
 * looper between tests: a dispatch or frame that the last test had posted is dropped, yet the dispatcher still waits for it and
 * posts no other, so the next test's screens never recompose. Before each test this drops the last test's pending work and that wait.
 */
class ComposeFramesReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Reads the lazy behind AndroidUiDispatcher.Main instead of Main itself, so when no test
        // has made the dispatcher yet there is nothing to reset and none is created.
        val made = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!made.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        val field = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
        // The queues and flags change under the dispatcher's own lock, so a dispatch on the main
        // thread does not see them half reset.
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
