/*
 * Room storage for glucose readings, split by user and by a measurement_type string. Readings are
 * inserted with REPLACE and read as Flows or as one-shot lists over time windows. Each reading
 * carries an is_synced flag: the unsynced page query lists rows still flagged 0, and the two
 * status updates set the flag by id.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.GlucoseWithDay
import kotlinx.coroutines.flow.Flow

@Dao
interface GlucoseDao {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertGlucose(glucose: GlucoseEntity): Long

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertGlucoseList(glucoseList: List<GlucoseEntity>)


        /**
         * Deletes every reading of every user and type, because nothing in the query limits it to
         * a device.
         */
        @Query("DELETE FROM glucose")
        suspend fun deleteGlucoseByDevice()

        @Query("SELECT * FROM glucose WHERE user_id = :userId AND measurement_type = :measurementType ORDER BY device_time_millis DESC")
        fun getAllManualGlucose(userId: Long, measurementType: String): Flow<List<GlucoseEntity>>

        @Query("SELECT * FROM glucose WHERE user_id = :userId AND measurement_type = :measurementType ORDER BY device_time_millis DESC")
        fun getAllGlucose(userId: Long, measurementType: String): Flow<List<GlucoseEntity>>

        /**
         * Has only a lower bound: for the last three hours the caller passes now minus 3 ×
         * 3,600,000 ms, and later readings keep arriving in the Flow.
         */
        @Query("SELECT * FROM glucose WHERE device_time_millis >= :startMillis AND user_id = :userId AND measurement_type = :measurementType ORDER BY device_time_millis DESC")
        fun getLastHoursGlucose(startMillis: Long, userId: Long, measurementType: String): Flow<List<GlucoseEntity>>

        @Query("SELECT * FROM glucose WHERE device_time_millis BETWEEN :startMillis AND :endMillis AND user_id = :userId AND measurement_type = :measurementType ORDER BY device_time_millis DESC")
        fun getGlucoseByDateRange(startMillis: Long, endMillis: Long, userId: Long, measurementType: String): Flow<List<GlucoseEntity>>

        /**
         * Days are cut in UTC, since datetime with 'unixepoch' has no 'localtime' modifier. The
         * integer division by 1000 drops the milliseconds before the day is formatted as
         * YYYY-MM-DD. Rows come oldest first, so the readings of each day stay next to each other.
         */
        @Query("""
        SELECT 
            strftime('%Y-%m-%d', datetime(device_time_millis / 1000, 'unixepoch')) AS day,
            *
        FROM glucose
        WHERE device_time_millis BETWEEN :startMillis AND :endMillis
        AND user_id = :userId
        AND measurement_type = :measurementType 
        ORDER BY device_time_millis ASC
        """)
        suspend fun getGlucoseWithDay(
                startMillis: Long,
                endMillis: Long,
                userId: Long,
                measurementType: String
        ): List<GlucoseWithDay>


        /**
         * Not filtered by measurement_type, and newest first. Marking rows synced removes them
         * from this result, so the rows a given offset points at shift as syncing goes on.
         */
        @Query("""
        SELECT * FROM glucose 
        WHERE is_synced = 0 AND
        user_id = :userId 
        ORDER BY device_time_millis DESC
        LIMIT :limit OFFSET :offset
    """)
        fun getUnsyncedGlucoseByDevicePaged(limit: Int, offset: Int, userId: Long): Flow<List<GlucoseEntity>>

        @Query("UPDATE glucose SET is_synced = :isSynced WHERE id = :id")
        suspend fun updateSyncStatus(id: Long, isSynced: Boolean = true)

        /**
         * Not scoped to a user. An empty list updates no rows.
         */
        @Query("UPDATE glucose SET is_synced = :isSynced WHERE id IN (:ids)")
        suspend fun updateSyncStatusForIds(ids: List<Long>, isSynced: Boolean = true)


        /**
         * Yields null when no row matches, since SQL MIN over no rows is NULL. With isSynced false
         * it gives the time of the oldest unsynced reading.
         */
        @Query("SELECT MIN(device_time_millis) FROM glucose WHERE user_id = :userId AND measurement_type = :measurementType AND is_synced = :isSynced")
        suspend fun getMinDeviceTimeMillis(userId: Long, measurementType: String, isSynced: Boolean): Long?

        @Query("SELECT MAX(device_time_millis) FROM glucose WHERE user_id = :userId AND measurement_type = :measurementType")
        suspend fun getMaxDeviceTimeMillis(userId: Long, measurementType: String): Long?
}
