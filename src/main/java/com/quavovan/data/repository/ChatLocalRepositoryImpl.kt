/*
 * Stores and reads chat messages in the local database, scoped to the current user's id. Each
 * operation first resolves that id from the user repository's local flow, falling back to 0 when
 * no user is present, and then passes it to the message DAO. Presentation models are mapped to
 * entities on write and back on read.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.mapper.toEntity
import com.quavovan.data.mapper.toPresentation
import com.quavovan.presentation.feature.chat.ChatMessagePresentation

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull

class ChatLocalRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val userRepository: UserRepository
) : ChatLocalRepository {
    private suspend fun getUserId(): Long {
        // Only the first emitted value is read; a missing user gives 0L.
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0L
    }

    override suspend fun saveMessage(message: ChatMessagePresentation) {
        database.chatMessageDao().insert(message.toEntity(getUserId()))
    }

    override suspend fun saveMessage(messages: List<ChatMessagePresentation>) {
        // The user id is looked up again for every message inside the map.
        return database.chatMessageDao().insert(messages.map { it.toEntity(getUserId()) })
    }

    override suspend fun getMessages(page: Int, pageSize: Int): Flow<List<ChatMessagePresentation>> {
        // Pages are zero-based, so page 2 with pageSize 20 starts at offset 40.
        val offset = page * pageSize
        return database.chatMessageDao().getMessages(pageSize, offset, getUserId()).mapNotNull { messages ->
            messages.map { entity -> entity.toPresentation() }
        }
    }

    override suspend fun deleteLastMessages(messageCount: Int) {
        val messageIds = database.chatMessageDao().getLastMessageIds(messageCount, getUserId())
        // When no ids come back, the delete query is skipped.
        if (messageIds.isEmpty()) return
        database.chatMessageDao().deleteMessagesByIds(messageIds, getUserId())
    }

    override suspend fun getMessagesCount() = database.chatMessageDao().getMessagesCount(getUserId())
    override suspend fun getLastMessages(messageCount: Int) =
        database.chatMessageDao().getLastMessages(messageCount, getUserId())
}
