/*
 * Declares the chat call; its defaults, model "deepseek-chat" without streaming, also hold for
 * every implementation's override.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.ChatMessage
import com.quavovan.data.model.ChatResponse
import retrofit2.Response

interface DeepSeekRepository {
    suspend fun sendMessage(
        messages: List<ChatMessage>,
        model: String = "deepseek-chat",
        stream: Boolean = false
    ): Response<ChatResponse>
}
