/*
 * Room row for one notification sent to a user, which starts unseen and is stamped with its
 * creation time in epoch milliseconds.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "notifications")
data class NotificationEntity(
    @ColumnInfo(name = "user_id") val userId: Long,
    val title: String,
    val body: String,
    val type: NotificationType,
    val isSeen: Boolean = false,
    val timestamp: Long = System.currentTimeMillis()
): BaseEntity()
