/*
 * Starts process-wide services in onCreate: start-up metrics, a database key, the DbManager
 * database, Firebase, network-bound work and Sentry. Hilt injects securityUtil and workerFactory
 * during super.onCreate, so those fields are only used after that call. The key check runs on an
 * IO coroutine, so nothing orders it against the database init on the main thread.
 */
package com.quavovan

import androidx.work.Configuration
import androidx.hilt.work.HiltWorkerFactory
import com.google.firebase.FirebaseApp
import com.zenlator.cgmlib.LogUtils
import com.zenlator.cgmlib.db.DbManager
import com.quavovan.presentation.utility.security.SecurityUtil
import com.quavovan.workmanager.enqueueInternetConnectedWork
import dagger.hilt.android.HiltAndroidApp
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class QuavovanApplication : Hilt_QuavovanApplication(), Configuration.Provider {

    @Inject
    lateinit var securityUtil: SecurityUtil

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /** WorkManager builds its workers with Hilt's factory, so SyncWorker gets its dependencies. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * A DbManager init failure is logged, not rethrown, so start-up carries on.
     */
    private fun initializeDatabase(context: QuavovanApplication) {
        try {
            DbManager.getInstance().init(context)
        } catch (e: Exception) {
            LogUtils.e("Error initializing database: ${e.message}")
        }
    }

    private fun initializeSecurity() {
        // This scope is not tied to any lifecycle, and an exception inside it is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A key is generated only when hasDatabaseKey reports false.
                if (!securityUtil.hasDatabaseKey()) {
                    securityUtil.generateAndStoreDatabaseKey()
                }
            } catch (e: Exception) {
                LogUtils.e("Error initializing security: ${e.message}")
            }
        }
    }


    private fun initializeSentry() {
        SentryAndroid.init(this) { options ->
            configureSentry(options)
        }
    }

    override fun onCreate() {
        // These two AppStartMetrics calls bracket the rest of onCreate so Sentry can time
        // application start, so they stay first and last.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        initializeSecurity()
        initializeDatabase(this)
        FirebaseApp.initializeApp(this)
        enqueueInternetConnectedWork(this)
        initializeSentry()
        AppStartMetrics.onApplicationPostCreate(this)

    }

    companion object {

        private fun configureSentry(options: SentryAndroidOptions) {
            // Set tracesSampleRate to 1.0 to capture 100% of transactions for performance monitoring.
            options.tracesSampleRate = 1.0

            options.setDebug(false)
        }
    }
}
