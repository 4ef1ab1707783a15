/*
 * Stores per-user alarm settings in Room, keyed by user_id. saveSettings writes a whole row and
 * replaces any row it clashes with, while updateSettings patches single columns of a row that must
 * already exist. getSettings reads the row once, and the flow variant watches it. The expected
 * order is saveSettings once to create the row, then updateSettings for each changed field.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavovan.data.local.entity.AlarmSettings
import com.quavovan.data.local.entity.AlertRepeatInterval
import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmSettingsDao {
    /**
     * REPLACE deletes the row that clashes on a key and inserts this one, so every column takes
     * the value held in settings, including columns the caller did not mean to change.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSettings(settings: AlarmSettings)

    /**
     * Returns null when the user has no row yet.
     */
    @Query("SELECT * FROM alarm_settings WHERE user_id = :userId")
    suspend fun getSettings(userId: Long): AlarmSettings?

    @Query("SELECT * FROM alarm_settings WHERE user_id = :userId")
    fun getSettingsAsFlow(userId: Long): Flow<AlarmSettings?>?

    @Query("""
        UPDATE alarm_settings SET
            lowGlucoseThreshold = COALESCE(:lowGlucoseThreshold, lowGlucoseThreshold),
            highGlucoseThreshold = COALESCE(:highGlucoseThreshold, highGlucoseThreshold),
            urgentLowThreshold = COALESCE(:urgentLowThreshold, urgentLowThreshold),
            risingFastThreshold = COALESCE(:risingFastThreshold, risingFastThreshold),
            fallingFastThreshold = COALESCE(:fallingFastThreshold, fallingFastThreshold),
            signalLostThreshold = COALESCE(:signalLostThreshold, signalLostThreshold),
            
            lowGlucoseEnabled = COALESCE(:lowGlucoseEnabled, lowGlucoseEnabled),
            highGlucoseEnabled = COALESCE(:highGlucoseEnabled, highGlucoseEnabled),
            urgentLowEnabled = COALESCE(:urgentLowEnabled, urgentLowEnabled),
            risingFastEnabled = COALESCE(:risingFastEnabled, risingFastEnabled),
            fallingFastEnabled = COALESCE(:fallingFastEnabled, fallingFastEnabled),
            transitionSignalLostEnabled = COALESCE(:transitionSignalLostEnabled, transitionSignalLostEnabled),
            
            soundEnabledGeneral = COALESCE(:soundEnabledGeneral, soundEnabledGeneral),
            vibrationEnabledGeneral = COALESCE(:vibrationEnabledGeneral, vibrationEnabledGeneral),
              soundEnabledUrgent = COALESCE(:soundEnabledUrgent, soundEnabledUrgent),
            vibrationEnabledUrgent = COALESCE(:vibrationEnabledUrgent, vibrationEnabledUrgent),
              soundEnabledSystem = COALESCE(:soundEnabledSystem, soundEnabledSystem),
            vibrationEnabledSystem = COALESCE(:vibrationEnabledSystem, vibrationEnabledSystem),
            notificationEnabled = COALESCE(:notificationEnabled, notificationEnabled),
            
            generalGlucoseRepeat = COALESCE(:generalGlucoseRepeat, generalGlucoseRepeat),
            urgentLowRepeat = COALESCE(:urgentLowRepeat, urgentLowRepeat),
            signalLostRepeat = COALESCE(:signalLostRepeat, signalLostRepeat),
            notifyOthersEnabled = COALESCE(:notifyOthersEnabled, notifyOthersEnabled),
            isSync = COALESCE(:isSync, isSync)
        WHERE user_id = :userId
    """)
    /**
     * Each column is set with COALESCE(param, column), so a null argument keeps the stored value
     * and only the named arguments change anything. For example,
     * updateSettings(lowGlucoseThreshold = 70f, isSync = false, userId = 5) rewrites just those
     * two columns of user 5's row. Because null means keep, no column can be cleared to null
     * through this method. If no row has that user_id, the UPDATE matches nothing and the call
     * returns without error, so the row must first exist through saveSettings.
     */
    suspend fun updateSettings(
        lowGlucoseThreshold: Float? = null,
        highGlucoseThreshold: Float? = null,
        urgentLowThreshold: Float? = null,
        risingFastThreshold: Float? = null,
        fallingFastThreshold: Float? = null,
        signalLostThreshold: Int? = null,

        lowGlucoseEnabled: Boolean? = null,
        highGlucoseEnabled: Boolean? = null,
        urgentLowEnabled: Boolean? = null,
        risingFastEnabled: Boolean? = null,
        fallingFastEnabled: Boolean? = null,
        transitionSignalLostEnabled: Boolean? = null,

        soundEnabledGeneral: Boolean? = null,
        vibrationEnabledGeneral: Boolean? = null,
        soundEnabledUrgent: Boolean? = null,
        vibrationEnabledUrgent: Boolean? = null,
        soundEnabledSystem: Boolean? = null,
        vibrationEnabledSystem: Boolean? = null,
        notificationEnabled: Boolean? = null,

        generalGlucoseRepeat: AlertRepeatInterval? = null,
        urgentLowRepeat: AlertRepeatInterval? = null,
        signalLostRepeat: AlertRepeatInterval? = null,

        notifyOthersEnabled: Boolean? = null,
        isSync: Boolean? = null,
        userId: Long
    )

}
