/*
 * One chat message, given as a role string and its text content.
 */
package com.quavovan.data.model

data class ChatMessage(
    val role: String,
    val content: String,
)
