/*
 * Robolectric tests of the app's start-up and of MainActivity's first screens, with BackendStandIn
 * started in the init block before each test. The first test checks what QuavovanApplication sets
 * up by itself; the other two launch MainActivity with and without saved tokens and poll the
 * Compose UI through Ui until the expected text shows.
 */
package com.quavovan

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.remote.di.NetworkModule
import com.quavovan.data.repository.AuthRepositoryImpl
import com.quavovan.standin.BackendStandIn
import com.zenlator.cgmlib.db.DbManager
import io.sentry.Sentry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AppStartTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun applicationStartsItsParts() {
        // The database key is made off the main thread, so the test polls for it first; it must
        // then be 64 characters and the same through the synchronous getter.
        assertTrue(Ui.until { runBlocking { app.securityUtil.hasDatabaseKey() } })
        val key = runBlocking { app.securityUtil.getDatabaseKey() }!!
        assertEquals(64, key.length)
        assertEquals(key, app.securityUtil.getDatabaseKeySync())
        assertEquals(2, DbManager.getInstance().glucoseDateRange.size)
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("internet_connected_work").get()
        // single() fails unless exactly one unique work of that name exists.
        assertEquals(WorkInfo.State.ENQUEUED, sync.single().state)
        assertFalse(Sentry.isEnabled())
    }

    @Test
    fun firstLaunchShowsTheSplashThenOnboarding() {
        runBlocking { AppPreferences(app).clearTokens() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After a short idle the onboarding text is still absent, so the splash comes first; it
        // must then appear within Ui.until's time.
        Ui.idle(2)
        val onboarding = app.getString(R.string.on_boarding_1)
        assertFalse(Ui.shows(activity, onboarding))
        assertTrue(Ui.until { Ui.shows(activity, onboarding) })
    }

    @Test
    fun launchWithATokenReachesMain() {
        val prefs = AppPreferences(app)
        val tokens = NetworkModule.provideTokenManager(prefs)
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(NetworkModule.provideAuthInterceptor(tokens)), NetworkModule.provideGson())
        val auth = AuthRepositoryImpl(NetworkModule.provideAuthApi(retrofit), tokens)
        // Signing up through a repository built on the same AppPreferences is what leaves a token
        // for MainActivity to find at launch.
        runBlocking {
            auth.sendOtp("09120000010").getOrThrow()
            auth.signup("سارا", "09120000010", BackendStandIn.otps.getValue("09120000010").code).getOrThrow()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.meal)) })
        assertTrue(Ui.shows(activity, app.getString(R.string.register_drug)))
    }
}
