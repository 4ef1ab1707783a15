/*
 * Room table logs, holding one free-text entry per row.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "logs")
data class LogEntity(
    @ColumnInfo(name = "log") val log: String,
) : BaseEntity()
