/*
 * Holds the notification list state: the loaded entities, the loading and paging flags, an
 * empty-list flag and the current page, which starts at zero.
 */
package com.quavovan.presentation.feature.notification

import com.quavovan.data.local.entity.NotificationEntity
import com.quavovan.presentation.base.ViewState

data class NotificationState(
    val notifications: List<NotificationEntity> = emptyList(),
    val isLoading: Boolean = false,
    val canLoadMore: Boolean = false,
    val isPaginating: Boolean = false,
    val isEmptyList: Boolean = false,
    val currentPage: Int = 0
) : ViewState
