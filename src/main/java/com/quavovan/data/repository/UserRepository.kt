/*
 * Declares user persistence and profile operations, mixing local reads exposed as Flows with
 * suspend writes for health data, avatar and deletion.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.AggregatedHealthData
import com.quavovan.data.model.HealthProfileRequest
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun saveUser(phoneNumber: Long)
    suspend fun saveUser()
    suspend fun getCurrentFromLocal(): Flow<com.quavovan.data.local.entity.UserEntity?>
    /**
     * Returns the same nullable UserEntity Flow type as getCurrentFromLocal, not an
     * AggregatedHealthData value.
     */
    suspend fun getAggregatedHealthData(): Flow<com.quavovan.data.local.entity.UserEntity?>
    suspend fun createHealthProfile(healthProfileRequest: HealthProfileRequest)
    suspend fun updateHealthData(
        aggregatedHealthData: AggregatedHealthData
    ): Boolean

    suspend fun updateAvatarUrl()
    suspend fun deleteUser()
}
