package com.quavovan.data.repository

import com.quavovan.data.local.entity.NotificationEntity
import com.quavovan.data.local.entity.NotificationType

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing user notifications.
 *
 * Provides access to paged notification data and allows inserting or clearing notifications.
 */
interface NotificationRepository {

    /**
     * Retrieves a paged list of notifications for the current user.
     *
     * @param limit Maximum number of notifications to fetch in one page.
     * @param offset Offset from the start of the dataset to begin fetching.
     * @return Flow emitting a list of NotificationEntity objects for the requested page.
     */
    suspend fun getNotificationsPaged(limit: Int, offset: Int): Flow<List<NotificationEntity>>

    /**
     * Inserts a new notification for the current user.
     *
     * @param title The notification title.
     * @param body  The notification body/message.
     * @param type  The notification type.
     * @param isSeen Whether the notification has been seen by the user (default false).
     */
    suspend fun insert(
        title: String,
        body: String,
        type: NotificationType,
        isSeen: Boolean = false
    )

    /**
     * Clears all notifications associated with the current user.
     */
    suspend fun clearAll()
}
