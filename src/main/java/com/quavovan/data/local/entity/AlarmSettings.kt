/*
 * Defines a Room entity that holds one user's alarm configuration: glucose thresholds, an on/off
 * switch for each alarm kind, sound and vibration choices for general, urgent and system alerts,
 * and repeat intervals for reminders.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because user_id is the primary key, each user has at most one row. Building an instance with
 * only userId gives every default: all six alarm switches on, notifyOthersEnabled and isSync
 * false, a positive rising-fast threshold and a negative falling-fast one.
 */
@Entity(tableName = "alarm_settings")
data class AlarmSettings(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: Long,

    val lowGlucoseThreshold: Float = 70f,
    val highGlucoseThreshold: Float = 180f,
    val urgentLowThreshold: Float = 54f,
    val risingFastThreshold: Float = 2f,
    val fallingFastThreshold: Float = -2f,
    val signalLostThreshold: Int = 950,

    val lowGlucoseEnabled: Boolean = true,
    val highGlucoseEnabled: Boolean = true,
    val urgentLowEnabled: Boolean = true,
    val risingFastEnabled: Boolean = true,
    val fallingFastEnabled: Boolean = true,
    val transitionSignalLostEnabled: Boolean = true,

    val soundEnabledGeneral: Boolean = true,
    val vibrationEnabledGeneral: Boolean = true,
    val soundEnabledUrgent: Boolean = true,
    val vibrationEnabledUrgent: Boolean = true,
    val soundEnabledSystem: Boolean = true,
    val vibrationEnabledSystem: Boolean = true,

    val notificationEnabled: Boolean = true,

    val generalGlucoseRepeat: AlertRepeatInterval = AlertRepeatInterval.FIVE_MINUTES,
    val urgentLowRepeat: AlertRepeatInterval = AlertRepeatInterval.FIVE_MINUTES,
    val signalLostRepeat: AlertRepeatInterval = AlertRepeatInterval.FIVE_MINUTES,

    val notifyOthersEnabled: Boolean = false,

    val isSync: Boolean = false
)
