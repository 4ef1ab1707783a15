/*
 * Starts and stops the monitoring services through explicit intents.
 * ContextCompat.startForegroundService uses the foreground-start call on Android 8 and later and a
 * plain start below that. On the foreground path the started service must then call
 * startForeground itself.
 */
package com.quavovan.services.helper

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.quavovan.services.ActivityMonitoringService
import com.quavovan.services.BloodSugarMonitoringService

/** Starts and stops the app's foreground monitoring services. */
object Services {
    fun startBloodSugarMonitoringService(context: Context) {
        ContextCompat.startForegroundService(context, Intent(context, BloodSugarMonitoringService::class.java))
    }

    fun stopBloodSugarMonitoringService(context: Context) {
        // Stopping an explicit service that is not running does nothing.
        context.stopService(Intent(context, BloodSugarMonitoringService::class.java))
    }

    fun startActivityMonitoringService(context: Context) {
        ContextCompat.startForegroundService(context, Intent(context, ActivityMonitoringService::class.java))
    }
}
