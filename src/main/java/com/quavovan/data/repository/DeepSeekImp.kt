/*
 * Turns a list of chat messages into one chat-completion request and sends it through the injected
 * API service, authenticated by the injected token.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.ChatMessage
import com.quavovan.data.model.ChatRequest
import com.quavovan.data.model.ChatResponse
import com.quavovan.data.remote.service.DeepSeekApiService
import javax.inject.Inject
import retrofit2.Response

class DeepSeekImp @Inject constructor(
    private val apiService: DeepSeekApiService,
    private val authToken: String
) : DeepSeekRepository {

    override suspend fun sendMessage(
        messages: List<ChatMessage>,
        model: String,
        stream: Boolean
    ): Response<ChatResponse> {
        val request = ChatRequest(model = model, messages = messages, stream = stream)
        // The token is prefixed with "Bearer ", and the Retrofit response is returned unchecked,
        // so callers must check its success and body themselves.
        return apiService.chatCompletion("Bearer $authToken", request)
    }
}
