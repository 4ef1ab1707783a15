/*
 * Room row in chat_messages; userId may be null, and timestamp defaults to the moment the object
 * is built.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "chat_messages")
data class ChatMessageEntity(
    @ColumnInfo(name = "user_id") val userId: Long?,
    val date: String,
    val owner: String,
    val text: String,
    val timestamp: Long = System.currentTimeMillis()
) : BaseEntity()
