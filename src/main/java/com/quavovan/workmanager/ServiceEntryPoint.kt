/*
 * Exposes the log repository and four sync services from the app-wide Hilt singleton component, so
 * code that Hilt does not construct, such as SyncWorker, can fetch them with EntryPoints.get
 * instead of constructor injection.
 */
package com.quavovan.workmanager

import com.quavovan.data.repository.LogRepository
import com.quavovan.presentation.utility.GlucoseSyncService
import com.quavovan.presentation.utility.GlucoseTrendService
import com.quavovan.presentation.utility.RecordIntakeService
import com.quavovan.presentation.utility.SyncAlarmSettings

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ServiceEntryPoint {
    fun log(): LogRepository
    fun recordIntakeService(): RecordIntakeService
    fun syncAlarmSettings(): SyncAlarmSettings
    fun glucoseSyncService(): GlucoseSyncService
    fun glucoseTrendService(): GlucoseTrendService
}
