/*
 * Declares how activity records are saved and read back as flows, either all of them or those
 * between two timestamps.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.entity.ActivityRecordEntity
import kotlinx.coroutines.flow.Flow

interface ActivityRepository {
    suspend fun saveActivityRecord(activityRecord: ActivityRecordEntity)
    suspend fun getActivityRecordsBetweenTimestamps(startTime: Long, endTime: Long): Flow<List<ActivityRecordEntity>>
    suspend fun getAllActivityRecords(): Flow<List<ActivityRecordEntity>>
}
