/*
 * Moves glucose readings between the local store and the remote blood-sugar service in both
 * directions. getGlucoseData pulls remote readings starting at the minimum local "CGM" device time
 * and stores each one as an already-synced local row. syncData pushes one batch of unsynced local
 * rows and marks the sent rows synced only after the upload succeeds. Both methods report their
 * outcome as a Boolean and log caught exceptions through Sentry instead of throwing them.
 */
package com.quavovan.presentation.utility

import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.model.BloodSugarRequest
import com.quavovan.data.repository.BloodSugarRepository
import com.quavovan.data.repository.GlucoseRepository
import com.quavovan.data.repository.UserRepository
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class GlucoseSyncService @Inject constructor(
    private val glucoseRepository: GlucoseRepository,
    private val bloodSugarRepository: BloodSugarRepository,
    private val userRepository: UserRepository
) {
    companion object {
        private const val TAG = "GlucoseSyncService"
        private const val BATCH_SIZE = 100
    }

    /**
     * Returns 0 when the local user flow emits nothing or the emitted user is null.
     */
    private suspend fun getUserId(): Long {
        return userRepository
            .getCurrentFromLocal()
            .firstOrNull()
            ?.id ?: 0L
    }

    suspend fun getGlucoseData(): Boolean {
        try {

            // A null minimum (for example, no local CGM rows) is replaced by 0 before the UTC
            // conversion.
            val minDeviceTimeMillis = glucoseRepository.getMinDeviceTimeMillis("CGM", false)
            val result = bloodSugarRepository.getBloodSugarBetween(null, TimeUtils.convertToUTC( minDeviceTimeMillis ?: 0L ))

            // The user id is looked up again for each reading. Rows are saved with isSynced true
            // so that syncData does not upload them back.
            result.onSuccess { bloodSugarList ->
                bloodSugarList.forEach { bloodSugarData ->
                    val glucose = GlucoseEntity(
                        userId = getUserId(),
                        deviceTime = TimeUtils.convertUTCToLocal(bloodSugarData.measuredAt),
                        deviceTimeMillis = TimeUtils.convertUTCToMillis(bloodSugarData.measuredAt?: ""),
                        glucose = bloodSugarData.value.toString(),
                        measurementType = bloodSugarData.measurementType ?: "CGM",
                        isSynced = true
                    )
                    glucoseRepository.insertGlucose(glucose)
                }
            }.onFailure {
                // onFailure is inline, so this return exits getGlucoseData itself, not just the
                // lambda.
                return false
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Critical sync error", e)
            return false
        }

        return true
    }

    suspend fun syncData() : Boolean {
        try {
            // Only the first page, at offset 0 with at most 100 rows, goes out per call, so more
            // rows need repeated calls.
            val unsyncedList = glucoseRepository.getUnsyncedGlucoseByDevicePaged(BATCH_SIZE, 0).firstOrNull()
            if (unsyncedList.isNullOrEmpty()) {
                return true
            }

            // Holds only rows whose request was built, so a row that fails conversion stays
            // unsynced.
            val convertedEntities = mutableListOf<GlucoseEntity>()
            val bloodSugarRequest = unsyncedList.mapNotNull { glucoseEntity ->
                try {
                    BloodSugarRequest(
                        value = glucoseEntity.glucose?.toDoubleOrNull()?.takeIf { it > 0 } ?: 0.0,
                        measurementType = glucoseEntity.measurementType,
                        measuredAt = glucoseEntity.deviceTime?.let { TimeUtils.convertToUTC(it) } ?: ""
                    ).also { convertedEntities.add(glucoseEntity) }
                } catch (e: Exception) {
                    SentryLogcatAdapter.e(TAG, "Error converting glucose data", e)
                    null
                }
            }

            val result =  bloodSugarRepository.batchInsertBloodSugar(bloodSugarRequest)
            result.onSuccess {
                val idsToUpdate = convertedEntities.map { it.id }
                // Rows are marked by id only after the batch upload succeeds, so they are retried
                // if it fails.
                glucoseRepository.updateSyncStatusForIds(idsToUpdate, true)
            }.onFailure {
                return false
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Critical sync error", e)
            return false
        }

        return true
    }
}
