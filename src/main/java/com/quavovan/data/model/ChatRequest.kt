/*
 * Request body for a chat call: model and messages are required, and every other field has a
 * default.
 */
package com.quavovan.data.model

data class ChatRequest(
    val model: String,
    val messages: List<ChatMessage>,
    val stream: Boolean = false,
    val max_tokens: Int = 500,
    val temperature: Double = 0.5,
    val top_p: Double? = null,
    val frequency_penalty: Double? = null,
    val presence_penalty: Double? = null,
)
