/*
 * One-off chat screen effects: show a text message or navigate back.
 */
package com.quavovan.presentation.feature.chat

import com.quavovan.presentation.base.ViewSideEffect

sealed class ChatEffect : ViewSideEffect {
    data class ShowMessage(val message: String) : ChatEffect()
    object NavigateBack : ChatEffect()
}
