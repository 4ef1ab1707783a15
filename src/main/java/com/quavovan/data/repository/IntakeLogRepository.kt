/*
 * Declares storage for drug and food intake records: inserting with a sync flag, paging unsynced
 * records by type, marking them synced, and reading back each kind.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.entity.RecordIntakeEntity
import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface IntakeLogRepository {
    // ------------------------------
    // RecordIntake table methods
    // ------------------------------
    suspend fun insertDrugIntake(intakeTime: String, isSynced: Boolean): Long
    suspend fun insertFoodIntake(intakeTime: String, isSynced: Boolean): Long
    // Sync methods
    suspend fun getUnsyncedIntakePaged(type: String, limit: Int, offset: Int): Flow<List<RecordIntakeEntity>>
    /**
     * isSynced defaults to true here and in the batch version, so a bare call marks records as
     * synced.
     */
    suspend fun updateSyncStatus(id: Long, isSynced: Boolean = true)
    suspend fun updateSyncStatusForIds(ids: List<Long>, isSynced: Boolean = true)
    // Log a drug intake
    suspend fun createDrugRecord(intakeTime: String): Result<Unit>
    // Log a food intake
    suspend fun createFoodRecord(intakeTime: String):Result<Unit>
    suspend fun getDrugIntakes(): List<RecordIntakeEntity>
    suspend fun getFoodIntakes(): List<RecordIntakeEntity>
}
