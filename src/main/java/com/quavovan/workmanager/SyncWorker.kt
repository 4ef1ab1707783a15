/*
 * Runs one background sync pass as a coroutine worker. It resolves its services from the Hilt
 * singleton component on first use, then syncs intake records, alarm settings, glucose data and
 * glucose trends in that order. Any exception skips the remaining steps, is logged through
 * Sentry's logcat adapter and ends the run as a failure.
 */
package com.quavovan.workmanager

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.quavovan.data.repository.LogRepository
import com.quavovan.presentation.utility.GlucoseSyncService
import com.quavovan.presentation.utility.GlucoseTrendService
import com.quavovan.presentation.utility.RecordIntakeService
import com.quavovan.presentation.utility.SyncAlarmSettings

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import io.sentry.android.core.SentryLogcatAdapter

@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    // Dependencies are resolved through the Hilt entry point of the application context.
    private val serviceEntryPoint: ServiceEntryPoint by lazy {
        // Resolved only on first access, so constructing the worker does no Hilt lookup.
        EntryPoints.get(appContext, ServiceEntryPoint::class.java)
    }

    /**
     * These getters call the entry point on every read instead of storing the returned instance.
     */
    private val logRepository: LogRepository
        get() = serviceEntryPoint.log()

    private val recordIntakeService: RecordIntakeService
        get() = serviceEntryPoint.recordIntakeService()

    private val syncAlarmSettings: SyncAlarmSettings
        get() = serviceEntryPoint.syncAlarmSettings()

    private val glucoseSyncService: GlucoseSyncService
        get() = serviceEntryPoint.glucoseSyncService()

    private val glucoseTrendService: GlucoseTrendService
        get() = serviceEntryPoint.glucoseTrendService()

    override suspend fun doWork(): Result {


        return try {

            // Steps run one after another; if one throws, the later ones are skipped for this run.
            recordIntakeService.syncAllRecords()

            syncAlarmSettings.syncAllRecords()

            glucoseSyncService.syncData()

            glucoseTrendService.syncData()

            Result.success()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("SyncWorker", "Sync failed with error: ${e.message}", e)
            // Returning failure rather than retry means no backoff rerun; the periodic schedule
            // starts the next attempt at its following interval.
            Result.failure()
        }
    }
}
