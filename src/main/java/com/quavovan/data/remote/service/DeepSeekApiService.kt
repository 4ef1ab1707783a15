/*
 * Sends a ChatRequest to chat/completions and returns a ChatResponse. The Authorization header is
 * a parameter, so each caller passes its full value.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.ChatRequest
import com.quavovan.data.model.ChatResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DeepSeekApiService {
    @POST("chat/completions")
    suspend fun chatCompletion(
        @Header("Authorization") authorization: String,
        @Body request: ChatRequest
    ): Response<ChatResponse>
}
