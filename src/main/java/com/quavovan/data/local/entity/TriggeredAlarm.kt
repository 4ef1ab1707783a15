/*
 * Stores alarms that have fired, with at most one row per alarm type because of the unique index
 * on type.
 */
package com.quavovan.data.local.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "triggered_alarms",
    indices = [Index(value = ["type"], unique = true)]
)
data class TriggeredAlarm(
    val type: AlarmType,
    val glucoseLevel: Float? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val nextAlertTime: Long = 0L
): BaseEntity()
