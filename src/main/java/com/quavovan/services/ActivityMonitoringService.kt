/*
 * Keeps a started foreground service running that counts steps for as long as it lives. onCreate
 * posts the foreground notification first and then starts the SensorManager count. A main-thread
 * coroutine copies each stepCount value into currentSteps. onDestroy cancels that coroutine and
 * then stops the count.
 */
package com.quavovan.services

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.ServiceCompat

import com.quavovan.sensorActivityRecognition.SensorManager
import com.quavovan.services.helper.NotificationHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityMonitoringService : Hilt_ActivityMonitoringService() {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var sensorManager: SensorManager

    private var currentSteps = 0
    private var currentHeartRate = 0
    /**
     * The Main dispatcher keeps writes to currentSteps on the main thread, and SupervisorJob stops
     * one failed child from cancelling the whole scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        private const val TAG = "ActivityMonitoringService"
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // Hilt fills the injected fields during super.onCreate(), so it must run before
        // startForeground reads notificationHelper.
        super.onCreate()
        startForeground()
        startMonitoring()
    }

    private fun startForeground() {
        val notification = notificationHelper.createForegroundNotification().build()
        // On API 34 and up the foreground service types must be passed; older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(
                this,
                NotificationHelper.ACTIVITY_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH or ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else {
            startForeground(NotificationHelper.ACTIVITY_NOTIFICATION_ID, notification)
        }
    }

    private fun startMonitoring() {
        sensorManager.startCounting()
        serviceScope.launch {
            // collectLatest drops an unfinished handler when a newer count arrives, so
            // currentSteps ends at the latest value.
            sensorManager.stepCount.collectLatest { steps ->
                currentSteps = steps
            }
        }
    }

    private fun updateNotification() {
        notificationHelper.updateNotification()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The collector is cancelled before the sensor stops, so no count is handled after
        // shutdown begins.
        serviceScope.cancel()
        sensorManager.stopCounting()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
       // START_STICKY asks the system to recreate the service after it is killed, which runs
       // onCreate again.
       return START_STICKY
    }
}
