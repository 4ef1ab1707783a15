/*
 * User actions on the chat screen: sending text, editing the input field, and pressing back.
 */
package com.quavovan.presentation.feature.chat

import com.quavovan.presentation.base.ViewEvent

sealed class ChatEvent : ViewEvent {
    data class OnSendMessage(val text: String) : ChatEvent()
    data class OnInputTextChange(val text: String) : ChatEvent()
    object OnBackClick : ChatEvent()
}
