/*
 * Defines local storage for chat history. Writes take presentation models, while reads return
 * either a paged Flow of presentation models or raw entities for the newest messages.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.entity.ChatMessageEntity
import com.quavovan.presentation.feature.chat.ChatMessagePresentation
import kotlinx.coroutines.flow.Flow

interface ChatLocalRepository {

    /* Write operations */
    suspend fun saveMessage(message: ChatMessagePresentation)
    suspend fun saveMessage(messages: List<ChatMessagePresentation>)
    suspend fun deleteLastMessages(messageCount: Int)

    /* Read operations */
    suspend fun getMessages(page: Int, pageSize: Int): Flow<List<ChatMessagePresentation>>
    suspend fun getMessagesCount(): Int
    suspend fun getLastMessages(messageCount: Int): List<ChatMessageEntity>
}
