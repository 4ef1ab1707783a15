/*
 * UI model of a chat message, with conversions to and from the API ChatMessage that map
 * MessageOwner to role strings.
 */
package com.quavovan.presentation.feature.chat

import android.content.Context
import com.quavovan.data.model.ChatMessage
import com.quavovan.presentation.utility.DateConverter

data class ChatMessagePresentation(
    val id: Long = System.currentTimeMillis(),
    val date: String = "",
    val owner: MessageOwner,
    val text: String,
)

/**
 * Only role and text reach the API model; id and date are dropped.
 */
fun ChatMessagePresentation.toApiModel(): ChatMessage {
    return ChatMessage(
        role = when (owner) {
            MessageOwner.USER -> "user"
            MessageOwner.ASSISTANT -> "assistant"
            MessageOwner.SYSTEM -> "system"
        },
        content = text
    )
}

/**
 * Role matching ignores case, and any other role, e.g. "tool", becomes SYSTEM; the date comes from
 * DateConverter at conversion time.
 */
fun ChatMessage.toPresentation(context: Context): ChatMessagePresentation {
    val formattedDate = DateConverter.getCurrentJalaliFormatted(context)
    return ChatMessagePresentation(
        date = formattedDate,
        owner = when (role.lowercase()) {
            "user" -> MessageOwner.USER
            "assistant" -> MessageOwner.ASSISTANT
            else -> MessageOwner.SYSTEM
        },
        text = content
    )
}
