/*
 * Declares storage for text log entries: strings go in and stored entities come out, which can be
 * updated or deleted, with all or the latest entries observable as Flows.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.entity.LogEntity
import kotlinx.coroutines.flow.Flow

interface LogRepository {
    
    suspend fun insertLog(log: String): Long
    suspend fun insertLogs(logs: List<String>)
    suspend fun updateLog(log: LogEntity)
    suspend fun deleteLog(log: LogEntity)
    suspend fun deleteLogById(id: Long)
    suspend fun deleteAllLogs()

    // Queries
    fun getAllLogs(): Flow<List<LogEntity>>
    fun getRecentLogs(limit: Int): Flow<List<LogEntity>>
    suspend fun getLogById(id: Long): LogEntity?

}
