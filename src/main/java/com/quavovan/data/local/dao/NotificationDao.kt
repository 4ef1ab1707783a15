/*
 * Keeps each user's notifications in Room, read back in newest-first pages and cleared one user at
 * a time.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavovan.data.local.entity.NotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {

    /**
     * REPLACE overwrites a stored notification that has the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification: NotificationEntity)

    /**
     * Offset counts the skipped rows, so page n of size limit uses offset n × limit.
     */
    @Query("SELECT * FROM notifications WHERE user_id = :userId ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
    fun getNotificationsPaged(limit: Int, offset: Int, userId: Long): Flow<List<NotificationEntity>>


    @Query("DELETE FROM notifications WHERE user_id = :userId")
    suspend fun clearAll(userId: Long)
}
