/*
 * Declares glucose reading storage: inserting single readings, lists or a CGM history record,
 * paging through unsynced readings and marking them synced, and querying by measurement type and
 * time.
 */
package com.quavovan.data.repository

import com.zenlator.cgmlib.entity.HistoryEntity
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.GlucoseWithDay
import kotlinx.coroutines.flow.Flow

interface GlucoseRepository {


    suspend fun insertGlucose(glucose: GlucoseEntity): Long
    suspend fun insertGlucoseList(glucoseList: List<GlucoseEntity>)
    /**
     * Accepts a history entity from the CGM library rather than glucose entities.
     */
    suspend fun insertGlucoseListForCGM(history: HistoryEntity)
    suspend fun getUnsyncedGlucoseByDevicePaged(limit: Int, offset: Int): Flow<List<GlucoseEntity>>
    suspend fun updateSyncStatus(id: Long, isSynced: Boolean = true)
    suspend fun updateSyncStatusForIds(ids: List<Long>, isSynced: Boolean = true)
    suspend fun getMaxDeviceTimeMillis(measurementType: String): Long?
    suspend fun getMinDeviceTimeMillis(measurementType: String, isSynced: Boolean): Long?
    suspend fun getLastHoursGlucose(hour: Int, measurementType: String): Flow<List<GlucoseEntity>>
    suspend fun getAllGlucose(measurementType: String): Flow<List<GlucoseEntity>>
    suspend fun getAllManualGlucose(): Flow<List<GlucoseEntity>>
    /**
     * Unlike the Flow queries, this returns a plain list per call; measurement type defaults to
     * "CGM".
     */
    suspend fun getDailyGlucose(startMillis: Long, endMillis: Long, measurementType: String = "CGM"): List<GlucoseWithDay>
}
