package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.entity.NotificationEntity
import com.quavovan.data.local.entity.NotificationType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Implementation of the [NotificationRepository] which manages access to locally stored
 * notifications.
 *
 * This class provides methods for fetching paginated notifications, inserting new notifications,
 * and clearing all notifications for the current user.
 *
 * @property database Local database access.
 * @property userRepository Used to fetch the current user’s ID.
 */
class NotificationRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val userRepository: UserRepository
) : NotificationRepository {

    /**
     * Retrieves the current locally stored user ID.
     *
     * @return The user’s ID, or 0 if no user is found.
     */
    private suspend fun getUserId(): Long {
        // firstOrNull takes only the first value the user flow emits, so it reads a one-off
        // snapshot; an empty flow gives null.
        val user = userRepository.getCurrentFromLocal().firstOrNull()
        // With no local user this returns 0, so reads, inserts and clears then all run against
        // user id 0 instead of failing.
        return user?.id ?: 0L
    }

    /**
     * Fetches a paginated list of notifications belonging to the current user.
     *
     * @param limit Number of notifications to fetch.
     * @param offset Offset from which to start fetching.
     * @return A Flow emitting the list of matching notifications.
     */
    override suspend fun getNotificationsPaged(limit: Int, offset: Int): Flow<List<NotificationEntity>> {
        // The user id is resolved once per call, so the returned Flow stays bound to that user
        // even if the current user later changes.
        return database.notificationDao().getNotificationsPaged(limit, offset, getUserId())
    }

    /**
     * Inserts a new notification for the current user.
     *
     * @param title Notification title.
     * @param body Notification body/message.
     * @param type The type/category of the notification.
     * @param isSeen Whether the notification is already marked seen.
     */
    override suspend fun insert(title: String, body: String, type: NotificationType, isSeen: Boolean) {
        val userId = getUserId()
        val notification = NotificationEntity(
            userId = userId,
            title = title,
            body = body,
            type = type,
            isSeen = isSeen
        )
        database.notificationDao().insert(notification)
    }

    /**
     * Deletes all notifications for the current user.
     */
    override suspend fun clearAll() {
        val dao = database.notificationDao()
        // Only rows for the current user id are removed; other users' notifications stay.
        val userId = getUserId()
        dao.clearAll(userId)
    }
}
