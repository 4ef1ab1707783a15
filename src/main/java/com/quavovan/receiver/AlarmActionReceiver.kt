/*
 * Handles the stop action from an alarm notification. It reads the alarm type from the intent,
 * clears that type's notification, cancels the alarm, then disables the type on an IO coroutine.
 * The broadcast stays open until the coroutine ends.
 */
package com.quavovan.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.quavovan.data.local.entity.AlarmType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmActionReceiver : Hilt_AlarmActionReceiver() {

    @Inject lateinit var alarmManager: GlucoseAlarmManager
    @Inject lateinit var notificationManager: NotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            "STOP_ALARM" -> {
                val alarmId = intent.getLongExtra("ALARM_ID", -1L)
                // A missing extra (via !!) or an unknown name both throw, and either case becomes
                // null, so nothing is stopped.
                val alarmType = try {
                    AlarmType.valueOf(intent.getStringExtra("ALARM_TYPE")!!)
                } catch (e: Exception) { null }

                // A missing ALARM_ID reads as -1, which skips the whole stop.
                if (alarmId != -1L && alarmType != null) {
                    // The notification id is the base plus the enum ordinal, so ordinal 2 gives
                    // 5002.
                    notificationManager.cancel(NOTIFICATION_ID_BASE + alarmType.ordinal)
                    alarmManager.cancelAlarm(alarmType)
                    // Runs on IO, with the broadcast held open until it finishes.
                    val pendingResult = goAsync()
                    CoroutineScope(Dispatchers.IO).launch {
                        alarmManager.disableAlarmType(alarmType)
                    }.invokeOnCompletion { pendingResult.finish() }
                }
            }
        }
    }
}
