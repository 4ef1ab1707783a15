/*
 * Defines the single kind of one-time notification effect, which carries a message string.
 */
package com.quavovan.presentation.feature.notification

import com.quavovan.presentation.base.ViewSideEffect

sealed class NotificationEffect : ViewSideEffect {
    data class ShowMessage(val message: String) : NotificationEffect()
}
