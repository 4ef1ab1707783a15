/*
 * Stores and reads glucose readings through GlucoseDao, scoping the reads and the CGM import to
 * the current local user's id, which is looked up again from UserRepository on each such call. CGM
 * history from the device library is mapped into GlucoseEntity rows with glucose converted to
 * mg/dL and measurementType fixed to "CGM". Plain inserts and sync-status updates pass straight to
 * the DAO without a user id.
 */
package com.quavovan.data.repository

import com.zenlator.cgmlib.entity.HistoryEntity
import com.quavovan.data.local.dao.GlucoseDao
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.GlucoseWithDay
import com.quavovan.presentation.utility.BloodGlucoseConverter
import com.quavovan.presentation.utility.TimeUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class GlucoseRepositoryImp @Inject constructor(
    private val cgmGlucoseDao: GlucoseDao,
    private val userRepository: UserRepository

) : GlucoseRepository {

    /**
     * Takes only the first emission of the current-user flow; if that is null or the flow ends
     * empty, the id falls back to 0L, so scoped queries and CGM inserts then use user id 0.
     */
    private suspend fun getUserId(): Long {
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0L
    }

    override suspend fun insertGlucose(glucose: GlucoseEntity): Long {
        return cgmGlucoseDao.insertGlucose(glucose)
    }

    override suspend fun insertGlucoseListForCGM(history: HistoryEntity) {
        val userId = getUserId()
        // A null listGlucose becomes an empty list, which is still handed to the DAO. A missing
        // deviceTime is stored as an empty string, but its millis are parsed from "0". Missing
        // text fields default to the string "NULL".
        val mappedList = history.listGlucose?.map { data ->
            GlucoseEntity(
                userId = userId,
                deviceTime = data.deviceTime ?: "",
                deviceTimeMillis = TimeUtils.parseDateStringToMillis(data?.deviceTime ?: "0"),
                data = data.data ?: "NULL",
                glucose = BloodGlucoseConverter.mmolToMgDl(data.glucose),
                deviceSn = data.deviceSn ?: "NULL",
                sensorId = data.sensorId ?: "NULL",
                measurementType = "CGM"
            )
        } ?: emptyList()

        cgmGlucoseDao.insertGlucoseList(mappedList)
    }

    override suspend fun insertGlucoseList(glucoseList: List<GlucoseEntity>) {
        cgmGlucoseDao.insertGlucoseList(glucoseList)
    }

    override suspend fun getLastHoursGlucose(hour: Int, measurementType: String): Flow<List<GlucoseEntity>> {
        // The cutoff is computed from hour before the user id is fetched, and both go to the DAO
        // with measurementType.
        val time = TimeUtils.getTimeMillisByLeftHours(hour)
        return cgmGlucoseDao.getLastHoursGlucose(time, getUserId(), measurementType)
    }

    override suspend fun getAllGlucose(measurementType: String): Flow<List<GlucoseEntity>> {
        return cgmGlucoseDao.getAllGlucose(getUserId(),measurementType)
    }

    override suspend fun getAllManualGlucose(): Flow<List<GlucoseEntity>> {
        // "MANUAL" here matches nothing set in this class; CGM imports are tagged "CGM".
        return cgmGlucoseDao.getAllManualGlucose(getUserId(),"MANUAL")
    }

    override suspend fun getDailyGlucose(startMillis: Long, endMillis: Long, measurementType: String): List<GlucoseWithDay> {
        return cgmGlucoseDao.getGlucoseWithDay(
            startMillis = startMillis,
            endMillis = endMillis,
            userId = getUserId(),
            measurementType = measurementType
        )
    }

    /**
     * Paging is by limit and offset only, so the caller advances offset between pages.
     */
    override suspend fun getUnsyncedGlucoseByDevicePaged(limit: Int, offset: Int): Flow<List<GlucoseEntity>> {
        return cgmGlucoseDao.getUnsyncedGlucoseByDevicePaged(limit, offset,getUserId())
    }

    override suspend fun updateSyncStatus(id: Long, isSynced: Boolean) {
        cgmGlucoseDao.updateSyncStatus(id, isSynced)
    }

    override suspend fun updateSyncStatusForIds(ids: List<Long>, isSynced: Boolean) {
        cgmGlucoseDao.updateSyncStatusForIds(ids, isSynced)
    }

    /**
     * The nullable result is returned unchanged from the DAO.
     */
    override suspend fun getMinDeviceTimeMillis(measurementType:String, isSynced: Boolean): Long? {
        return cgmGlucoseDao.getMinDeviceTimeMillis(getUserId(),measurementType, isSynced)
    }
    override suspend fun getMaxDeviceTimeMillis(measurementType:String): Long? {
        return cgmGlucoseDao.getMaxDeviceTimeMillis(getUserId(),measurementType)
    }

}
