/*
 * Builds the assistant's Persian welcome message for the chat screen.
 */
package com.quavovan.data.fakeData

import android.content.Context
import com.quavovan.presentation.feature.chat.ChatMessagePresentation
import com.quavovan.presentation.feature.chat.MessageOwner
import com.quavovan.presentation.utility.DateConverter

class ChatDefaults(context: Context) {

    /**
     * The date is fixed once, when ChatDefaults is constructed.
     */
    val WELCOME_MESSAGE = ChatMessagePresentation(
        date = DateConverter.getCurrentJalaliFormatted(context),
        owner = MessageOwner.ASSISTANT,
        text = "سلام! چطور می\u200cتوانم به شما در زمینه سلامت و تندرستی کمک کنم؟ 😊"
    )
}
