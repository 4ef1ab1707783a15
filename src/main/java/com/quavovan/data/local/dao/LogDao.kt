/*
 * Room store of log entries with no user scoping. insert returns the row id that getLogById and
 * deleteById take, and both list queries put the highest id first.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quavovan.data.local.entity.LogEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LogDao {
    @Insert
    suspend fun insert(log: LogEntity): Long

    /**
     * update and delete match rows by the entity's primary key.
     */
    @Update
    suspend fun update(log: LogEntity)

    @Delete
    suspend fun delete(log: LogEntity)

    @Insert
    suspend fun insertAll(logs: List<LogEntity>)

    @Query("SELECT * FROM logs WHERE id = :id")
    suspend fun getLogById(id: Long): LogEntity?

    @Query("DELETE FROM logs")
    suspend fun deleteAll()

    @Query("DELETE FROM logs WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM logs ORDER BY id DESC")
    fun getAllLogs(): Flow<List<LogEntity>>

    @Query("SELECT * FROM logs ORDER BY id DESC LIMIT :limit")
    fun getRecentLogs(limit: Int): Flow<List<LogEntity>>
}
