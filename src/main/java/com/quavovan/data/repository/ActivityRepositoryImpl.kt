/*
 * Saves and reads activity records through the database's activity record DAO. Each record is
 * tagged with, or filtered by, the current user's id, which comes from the user repository.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.entity.ActivityRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class ActivityRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val userRepository: UserRepository
) : ActivityRepository {
    /**
     * Takes the first value emitted by the local current-user flow. A missing user or an empty
     * flow yields 0.
     */
    private suspend fun getUserId(): Long {
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0L
    }

    /**
     * Any userId already set on the record is overwritten with the current user's id before
     * insert.
     */
    override suspend fun saveActivityRecord(activityRecord: ActivityRecordEntity) {
        database.activityRecordDao().insert(
            activityRecord.copy(userId = getUserId())
        )
    }

    /**
     * The user id is resolved once per call, so the returned flow keeps filtering by that id.
     */
    override suspend fun getActivityRecordsBetweenTimestamps(startTime: Long, endTime: Long): Flow<List<ActivityRecordEntity>> {
        return database.activityRecordDao().getRecordsBetweenTimestamps(startTime, endTime, getUserId())
    }

    override suspend  fun getAllActivityRecords(): Flow<List<ActivityRecordEntity>> {
        return database.activityRecordDao().getAllRecords(getUserId())
    }
}
