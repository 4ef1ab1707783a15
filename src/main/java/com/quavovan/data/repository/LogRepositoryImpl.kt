/*
 * Backs LogRepository by fetching the log DAO from the injected database on each call and
 * forwarding the call to it, wrapping plain strings in LogEntity before they are stored; the read
 * methods return the DAO's Flow unchanged.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.entity.LogEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LogRepositoryImpl @Inject constructor(
    private val database: AppDatabase
) : LogRepository {

    override fun getRecentLogs(limit: Int): Flow<List<LogEntity>> {
        return database.logDao().getRecentLogs(limit)
    }

    override suspend fun insertLog(log: String): Long {
        return database.logDao().insert(LogEntity(log))
    }

    /**
     * Each string becomes its own LogEntity, and the whole list goes to the DAO in one insertAll
     * call; an empty list is passed through as is.
     */
    override suspend fun insertLogs(logs: List<String>) {
        database.logDao().insertAll(logs.map { LogEntity(it) })
    }

    override suspend fun deleteLogById(id: Long) {
        database.logDao().deleteById(id)
    }

    override suspend fun deleteAllLogs() {
        database.logDao().deleteAll()
    }

    override suspend fun getLogById(id: Long): LogEntity? {
        return database.logDao().getLogById(id)
    }

    override fun getAllLogs(): Flow<List<LogEntity>> {
        return database.logDao().getAllLogs()
    }

    override suspend fun updateLog(log: LogEntity) {
        database.logDao().update(log)
    }

    override suspend fun deleteLog(log: LogEntity) {
        database.logDao().delete(log)
    }
}
