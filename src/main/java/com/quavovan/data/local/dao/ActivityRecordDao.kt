/*
 * Room access to one user's activity records: both reads return a Flow that re-emits a
 * newest-first list whenever the table changes, and insert adds rows.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quavovan.data.local.entity.ActivityRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ActivityRecordDao {
    @Query("SELECT * FROM activity_records WHERE user_id = :userId ORDER BY timestamp DESC")
    fun getAllRecords(userId: Long): Flow<List<ActivityRecordEntity>>

    /**
     * Both bounds are inclusive, so a record stamped exactly at startTime or at endTime is
     * included.
     */
    @Query("SELECT * FROM activity_records WHERE timestamp >= :startTime AND user_id =:userId AND timestamp <= :endTime ORDER BY timestamp DESC")
    fun getRecordsBetweenTimestamps(startTime: Long, endTime: Long, userId: Long): Flow<List<ActivityRecordEntity>>

    @Insert
    suspend fun insert(activityRecord: ActivityRecordEntity)
}
