/*
 * Room queries for chat messages, where rows with a null user_id are shared with every user. The
 * paged read and the count include those shared rows, while the last-N reads and the deletion
 * touch only the user's own rows.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quavovan.data.local.entity.ChatMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatMessageDao {

        @Insert
        suspend fun insert(message: ChatMessageEntity): Long

        @Insert
        suspend fun insert(message: List<ChatMessageEntity>)
        /**
         * Newest first, and offset counts the rows to skip, so limit 20 with offset 40 yields the
         * 41st to 60th newest message.
         */
        @Query("SELECT * FROM chat_messages WHERE user_id = :userId OR user_id IS NULL ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
        fun getMessages(limit: Int, offset: Int, userId: Long): Flow<List<ChatMessageEntity>>

        @Query("SELECT * FROM chat_messages WHERE user_id = :userId ORDER BY timestamp DESC LIMIT :messageCount")
        suspend fun getLastMessages(messageCount: Int, userId: Long): List<ChatMessageEntity>

        @Query("SELECT COUNT(*) FROM chat_messages WHERE user_id = :userId  OR user_id IS NULL")
        suspend fun getMessagesCount(userId: Long): Int

        /**
         * Shared rows with a null user_id never match, so they cannot be removed here.
         */
        @Query("DELETE FROM chat_messages WHERE user_id = :userId AND id IN (:ids)")
        suspend fun deleteMessagesByIds(ids: List<Long>, userId: Long)


        @Query("SELECT id FROM chat_messages WHERE user_id = :userId ORDER BY timestamp DESC LIMIT :messageCount")
        suspend fun getLastMessageIds(messageCount: Int, userId: Long): List<Long>


}
