/*
 * Keeps a started foreground service running that shows a glucose value and keeps it current from
 * the injected CGMHelper. onCreate posts the notification with 0.0 and starts the helper's
 * monitoring. A main-thread coroutine then turns each statusEntity emission into a notification
 * update. onDestroy cancels that coroutine before calling the helper's onStop.
 */
package com.quavovan.services

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.ServiceCompat

import com.quavovan.presentation.utility.CGMHelper
import com.quavovan.services.helper.NotificationHelper

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BloodSugarMonitoringService : Hilt_BloodSugarMonitoringService() {

    @Inject
    lateinit var cgmHelper: CGMHelper
    @Inject
    lateinit var notificationHelper: NotificationHelper

    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        private const val TAG = "BloodSugarMonitoringService"
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onCreate() {
        super.onCreate()
        startForeground()
        startMonitoring()
    }

    private fun startForeground() {
        // The first notification shows 0.0 until statusEntity emits a reading.
        val notification = notificationHelper.createForegroundNotification(0.0).build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and up the foreground types must be given; both branches use notification
            // id 1.
            ServiceCompat.startForeground(
                this,
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH or ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else {
            startForeground(1, notification)
        }
    }

    private fun startMonitoring() {
        // Failures here are logged, not rethrown, so the service stays in the foreground even if
        // monitoring cannot start.
        try {
            cgmHelper.startMonitoring()

            // launch returns at once, so exceptions raised later inside the collector fall outside
            // this try.
            serviceScope.launch {
                // A null status or a missing glucose value is shown as 0.0; a glucose of 110 is
                // passed on as 110.0.
                cgmHelper.statusEntity.collectLatest { data ->
                    updateNotification(data?.glucose?.toDouble() ?: 0.0)
                }
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Error starting monitoring: ${e.message}")
        }
    }

    private fun updateNotification(glucose: Double) {
        notificationHelper.updateNotification(glucose)
    }

    override fun onDestroy() {
        try {
            // Cancelling first stops the collector from updating the notification while the helper
            // shuts down.
            serviceScope.cancel()
            cgmHelper.onStop()
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Error in service onDestroy: ${e.message}")
        } finally {
            // This sits in finally so the base teardown runs even when cleanup throws.
            super.onDestroy()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }
}
