/*
 * One reply choice with its index, message and an optional finish reason.
 */
package com.quavovan.data.model

data class ChatChoice(
    val index: Int,
    val message: ChatMessage,
    val finish_reason: String?,
    val logprobs: Any? = null
)
