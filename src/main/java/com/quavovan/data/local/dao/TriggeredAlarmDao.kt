/*
 * Room access to triggered alarms: insert, replacing on conflict, list all newest first, and
 * reschedule or fetch repeats by nextAlertTime.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.quavovan.data.local.entity.TriggeredAlarm

@Dao
interface TriggeredAlarmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alarm: TriggeredAlarm)

    @Query("""
        SELECT * FROM triggered_alarms 
        ORDER BY timestamp DESC
    """)
    suspend fun getActiveAlarms(): List<TriggeredAlarm>

    @Query("UPDATE triggered_alarms SET nextAlertTime = :nextAlertTime WHERE id = :id")
    suspend fun updateNextAlertTime(id: Long, nextAlertTime: Long)

    /**
     * Rows with nextAlertTime zero or below never match; by default the cutoff is the clock in
     * epoch milliseconds at call time.
     */
    @Query("SELECT * FROM triggered_alarms WHERE nextAlertTime > 0 AND nextAlertTime <= :currentTime")
    suspend fun getAlarmsDueForRepeat(currentTime: Long = System.currentTimeMillis()): List<TriggeredAlarm>
}
