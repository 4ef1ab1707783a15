/*
 * Declares suspend operations for storing triggered alarms and reading active ones or those due
 * for repeat.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.entity.TriggeredAlarm

interface TriggeredAlarmRepository {
    suspend fun getActiveAlarms(): List<TriggeredAlarm>
    suspend fun getAlarmsDueForRepeat(): List<TriggeredAlarm>
    suspend fun saveAlarm(alarm: TriggeredAlarm)
    suspend fun updateNextAlertTime(id: Long, nextAlertTime: Long)
}
