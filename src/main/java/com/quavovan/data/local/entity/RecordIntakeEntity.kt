/*
 * Room row recording one intake for a user, with its time and type kept as plain text, and
 * starting as not yet synced.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "record_intake")
data class RecordIntakeEntity(
    @ColumnInfo(name = "intake_time") val intakeTime: String,
    @ColumnInfo(name = "intake_type") val intakeType: String,
    @ColumnInfo(name = "is_synced") val isSynced: Boolean = false,
    @ColumnInfo(name = "user_id") val userId: Long
) : BaseEntity()
