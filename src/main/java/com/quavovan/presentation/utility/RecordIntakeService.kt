/*
 * Sends food and drug intakes that are still unsynced to the repository's create calls, and marks
 * each one synced once its call succeeds. The public methods pass a type string and the matching
 * create function to syncRecords, which works page by page and stops after three failing batches;
 * progress is kept only in the repository's sync flags.
 */
package com.quavovan.presentation.utility

import com.quavovan.data.repository.IntakeLogRepository
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class RecordIntakeService @Inject constructor(
    private val intakeLogRepository: IntakeLogRepository
) {
    companion object {
        private const val TAG = "RecordIntakeService"
        private const val MAX_RETRY_ATTEMPTS = 3
        private const val SYNC_DELAY_MS = 5000L  // delay before the first sync attempt
        private const val BATCH_SIZE = 100
    }

    private suspend fun syncRecords(type: String, createRecord: suspend (String) -> Result<Unit>): Boolean {
        return try {
            delay(SYNC_DELAY_MS)
            var retries = 0
            var dbOffset = 0
            var success = true

            while (retries < MAX_RETRY_ATTEMPTS) {
                // Each record is marked synced once its creation succeeds. Synced rows leave the
                // unsynced set, so the next page is again read from the same offset.
                val records = intakeLogRepository.getUnsyncedIntakePaged(type, BATCH_SIZE, dbOffset)
                    .firstOrNull() ?: break

                // An empty page means every unsynced row of this type went through, so this is the
                // only path that returns true after a failed batch.
                if (records.isEmpty()) return true

                // Records whose creation threw are counted as failures
                val results = records.map { record ->
                    try {
                        createRecord(record.intakeTime)
                    } catch (e: Exception) {
                        SentryLogcatAdapter.e(TAG, "Error creating intake record", e)
                        Result.failure<Unit>(e)
                    }
                }

                if (results.any { !it.isSuccess }) {
                    // Only the successful rows are marked, so failed ones stay unsynced and return
                    // in the next page read from offset zero, where they are tried again.
                    intakeLogRepository.updateSyncStatusForIds(
                        records.filterIndexed { i, _ -> results[i].isSuccess }.map { it.id }, true
                    )
                    // retries counts failing batches in a row: fail, fail, success resets it to 0,
                    // while three failures in a row return false.
                    retries++
                    if (retries >= MAX_RETRY_ATTEMPTS) {
                        SentryLogcatAdapter.e(TAG, "Max retry attempts reached for intake records")
                        return false
                    }
                    success = false
                } else {
                    intakeLogRepository.updateSyncStatusForIds(records.map { it.id }, true)
                    retries = 0
                }
            }
            success
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Critical intake sync error", e)
            false
        }
    }

    suspend fun syncAllRecords(): Boolean {
        // Both results are computed before the &&, so drug sync runs even when food sync fails,
        // and each waits its own 5000 ms first.
        val foodSynced = syncFoodRecords()
        val drugSynced = syncDrugRecords()
        return foodSynced && drugSynced
    }

    suspend fun syncDrugRecords(): Boolean {
        return syncRecords("DRUG", intakeLogRepository::createDrugRecord)
    }

    suspend fun syncFoodRecords(): Boolean {
        return syncRecords("FOOD", intakeLogRepository::createFoodRecord)
    }
}
