/*
 * Handles scheduled alarm broadcasts that carry any non-null action. It reads the alarm type from
 * the extras, then runs the work on an IO coroutine while goAsync keeps the broadcast open. Most
 * types are checked by verifyAndTriggerAlarm before firing, and signal-loss transitions fire at
 * once.
 */
package com.quavovan.receiver

import android.content.Context
import android.content.Intent
import com.quavovan.data.local.entity.AlarmType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GlucoseAlarmReceiver : Hilt_GlucoseAlarmReceiver() {

    @Inject lateinit var alarmManager: GlucoseAlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != null) {
            val alarmType = try {
                // A missing or unknown type name ends the broadcast with no work done.
                AlarmType.valueOf(intent.getStringExtra("ALARM_TYPE")!!)
            } catch (e: Exception) { return }

            // The broadcast is held open until the alarm is handled, so the process stays alive.
            val pendingResult = goAsync()
            CoroutineScope(Dispatchers.IO).launch {
                // Signal loss skips verification and fires directly, passing null as the second
                // argument.
                if (alarmType != AlarmType.TRANSITION_SIGNAL_LOST) {
                    alarmManager.verifyAndTriggerAlarm(alarmType)
                } else {
                    alarmManager.triggerAlarmNow(alarmType, null)
                }
            }.invokeOnCompletion { pendingResult.finish() }
        }
    }
}
