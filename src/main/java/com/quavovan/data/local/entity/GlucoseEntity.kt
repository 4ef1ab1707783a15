/*
 * Room row for one glucose reading; by default a new row is an unsynced CGM reading at RANDOM
 * measurement time, created now.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * SQLite treats NULLs in a unique index as distinct, so rows with null device_time or device_sn
 * are never rejected as duplicates.
 */
@Entity(
    tableName = "glucose",
    indices = [
        Index(value = ["device_time", "device_sn", "user_id"], unique = true)
    ]
)
data class GlucoseEntity(
    @ColumnInfo(name = "user_id") val userId: Long,
    @ColumnInfo(name = "device_time") val deviceTime: String? = null,
    @ColumnInfo(name = "device_time_millis") val deviceTimeMillis: Long? = null,
    @ColumnInfo(name = "data") val data: String? = null,
    @ColumnInfo(name = "glucose") val glucose: String?,
    @ColumnInfo(name = "device_sn") val deviceSn: String? = null,
    @ColumnInfo(name = "sensor_id") val sensorId: String? = null,
    @ColumnInfo(name = "measurement_type") val measurementType: String = "CGM",
    @ColumnInfo(name = "measurement_time") val measurementTime: MeasurementTime = MeasurementTime.RANDOM,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "is_synced") val isSynced: Boolean = false
) : BaseEntity()
