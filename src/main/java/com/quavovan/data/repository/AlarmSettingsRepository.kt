/*
 * Defines how alarm settings are read and saved locally, fetched from and pushed to the network,
 * and partially updated. Network calls report failure through Result instead of throwing.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.entity.AlarmSettings
import com.quavovan.data.local.entity.AlertRepeatInterval
import com.quavovan.data.model.AlertSettingsNetwork
import kotlinx.coroutines.flow.Flow

interface AlarmSettingsRepository {
    /**
     * The nullable return allows for no settings being stored yet.
     */
    suspend fun getSettings(): AlarmSettings?
    suspend fun getSettingsAsFlow(): Flow<AlarmSettings?>?
    suspend fun getSettingsFromNetwork(): Result<AlertSettingsNetwork>
    suspend fun saveSettings(settings: AlarmSettings)
    /**
     * Returns Result<Unit>, so a caller checks success or failure rather than catching an
     * exception.
     */
    suspend fun saveSettingsFromNetwork(settings: AlertSettingsNetwork): Result<Unit>

    /**
     * Every setting parameter defaults to null, so a caller passes only the fields it changes. The
     * groups are thresholds, enable flags, sound and vibration per alert category, and repeat
     * intervals. isSync alone is non-null and defaults to false.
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

        isSync: Boolean = false
    )
}
