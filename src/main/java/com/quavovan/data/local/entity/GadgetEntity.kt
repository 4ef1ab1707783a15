/*
 * Room row in gadgets linking a serial number and title to a user.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * One serial number may appear once per user, yet appear again under another user.
 */
@Entity(
    tableName = "gadgets",
    indices = [
        Index(value = ["serialNumber", "user_id"], unique = true)
    ]
)
data class GadgetEntity(
    @ColumnInfo(name = "user_id") val userId: Long,
    val serialNumber: String,
    val title: String
) : BaseEntity()
