/*
 * Room storage for drug and food intake records, told apart by an intake_type string. The default
 * helper methods build an entity with that type and insert it. The typed queries read back either
 * all rows or only the unsynced ones, and the status updates mark rows synced by id.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavovan.data.local.entity.RecordIntakeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordIntakeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: RecordIntakeEntity): Long

    @Query("SELECT * FROM record_intake WHERE intake_type = 'DRUG' AND user_id = :userId")
    suspend fun getDrugIntakes(userId: Long): List<RecordIntakeEntity>

    @Query("SELECT * FROM record_intake WHERE intake_type = 'FOOD' AND user_id = :userId")
    suspend fun getFoodIntakes(userId: Long): List<RecordIntakeEntity>

    /**
     * Has no ORDER BY, so the order of rows across pages is whatever SQLite returns.
     */
    @Query("SELECT * FROM record_intake WHERE is_synced = 0 AND intake_type = :type AND user_id = :userId LIMIT :limit OFFSET :offset")
    fun getUnsyncedIntakePaged(type: String, limit: Int, offset: Int, userId: Long): Flow<List<RecordIntakeEntity>>

    @Query("UPDATE record_intake SET is_synced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: Long, isSynced: Boolean = true)

    @Query("UPDATE record_intake SET is_synced = :isSynced WHERE id IN (:ids)")
    suspend fun updateSyncStatusForIds(ids: List<Long>, isSynced: Boolean = true)

    // Helper inserts
    suspend fun insertByDrug(intakeTime: String,isSynced: Boolean, userId: Long): Long {
        // The literal passed here must match the 'DRUG' and 'FOOD' strings that the queries above
        // compare with intake_type.
        return insert(RecordIntakeEntity(intakeTime, "DRUG", isSynced,userId))
    }

    suspend fun insertByFood(intakeTime: String, isSynced: Boolean,userId: Long): Long {
        return insert(RecordIntakeEntity(intakeTime, "FOOD", isSynced,userId))
    }



}
