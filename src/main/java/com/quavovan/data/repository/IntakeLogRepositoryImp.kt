/*
 * Logs drug and food intakes in two places: as remote records sent through IntakeLogService and
 * wrapped by safeApiCall into a Result, and as local rows in the database's intake record DAO.
 * Local reads, paging and inserts are scoped to the current user's id, looked up again on each
 * call, with 0 used when no user is stored. Local rows carry a synced flag that callers set on
 * insert and change afterwards by row id.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.entity.RecordIntakeEntity
import com.quavovan.data.model.DrugRecordRequest
import com.quavovan.data.model.FoodRecordRequest
import com.quavovan.data.remote.service.IntakeLogService
import com.quavovan.data.remote.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class IntakeLogRepositoryImp @Inject constructor(
    private val intakeLogService: IntakeLogService,
    private val database: AppDatabase,
    private val userRepository: UserRepository
) : IntakeLogRepository {

    // Id of the locally stored current user, or 0 when none is stored
    private suspend fun getUserId(): Long {
        // firstOrNull takes only the first emission, so each call gets the id as it is at that
        // moment.
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0
    }

    // ---- Network API methods ----

    override suspend fun createDrugRecord(
        intakeTime: String
    ): Result<Unit> = safeApiCall {
        intakeLogService.createDrugRecord(DrugRecordRequest(intakeTime))
    }

    override suspend fun createFoodRecord(
        intakeTime: String
    ): Result<Unit> = safeApiCall {
        intakeLogService.createFoodRecord(FoodRecordRequest(intakeTime))
    }

    // ---- Local database methods ----

    override suspend fun getDrugIntakes(): List<RecordIntakeEntity> = database.intakeRecordDao().getDrugIntakes(getUserId())

    override suspend fun getFoodIntakes(): List<RecordIntakeEntity> = database.intakeRecordDao().getFoodIntakes(getUserId())

    override suspend fun getUnsyncedIntakePaged(
        type: String,
        limit: Int,
        offset: Int
    ): Flow<List<RecordIntakeEntity>> = database.intakeRecordDao().getUnsyncedIntakePaged(type, limit, offset, getUserId())

    override suspend fun insertDrugIntake(intakeTime: String, isSynced: Boolean): Long = database.intakeRecordDao().insertByDrug(intakeTime, isSynced, getUserId())

    override suspend fun insertFoodIntake(intakeTime: String, isSynced: Boolean): Long = database.intakeRecordDao().insertByFood(intakeTime, isSynced, getUserId())

    /**
     * This update, like the batch one below, goes by row id alone, with no user id filter.
     */
    override suspend fun updateSyncStatus(id: Long, isSynced: Boolean) {
        database.intakeRecordDao().updateSyncStatus(id, isSynced)
    }

    override suspend fun updateSyncStatusForIds(ids: List<Long>, isSynced: Boolean) {
        database.intakeRecordDao().updateSyncStatusForIds(ids, isSynced)
    }

}
