/*
 * Stores and reads triggered alarms through the DAO from AppDatabase. Every call fetches
 * triggeredAlarmDao() again and returns the DAO result unchanged.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.entity.TriggeredAlarm
import javax.inject.Inject

class TriggeredAlarmImp @Inject constructor(
    private val database: AppDatabase
) : TriggeredAlarmRepository {
    override suspend fun getActiveAlarms(): List<TriggeredAlarm> =
        database.triggeredAlarmDao().getActiveAlarms()

    override suspend fun getAlarmsDueForRepeat(): List<TriggeredAlarm> =
        database.triggeredAlarmDao().getAlarmsDueForRepeat()

    override suspend fun saveAlarm(alarm: TriggeredAlarm) {
        database.triggeredAlarmDao().insert(alarm)
    }

    /**
     * Rewrites only the next alert time of the alarm with this id; when to call it is left to the
     * caller.
     */
    override suspend fun updateNextAlertTime(id: Long, nextAlertTime: Long) {
        database.triggeredAlarmDao().updateNextAlertTime(id, nextAlertTime)
    }
}
