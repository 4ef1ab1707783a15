/*
 * Defines the notification events: a full refresh, or loading the next page.
 */
package com.quavovan.presentation.feature.notification

import com.quavovan.presentation.base.ViewEvent

sealed class NotificationEvent : ViewEvent {
    object Refresh : NotificationEvent()
    object LoadMore : NotificationEvent()
}
