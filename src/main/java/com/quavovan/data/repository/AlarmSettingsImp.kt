/*
 * Keeps the current user's alarm settings in a local database table, reached through its DAO, and
 * exchanges settings with a remote API. Local reads and updates are keyed by the current user's
 * id, taken from the user repository. Each database call swallows exceptions, returning null or
 * doing nothing, while each network call returns a Result built by safeApiCall. No method here
 * copies network settings into the database or the reverse.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.entity.AlarmSettings
import com.quavovan.data.local.entity.AlertRepeatInterval
import com.quavovan.data.model.AlertSettingsNetwork
import com.quavovan.data.remote.service.AlertSettingsApi
import com.quavovan.data.remote.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class AlarmSettingsImp  @Inject constructor(
    private val database: AppDatabase,
    private val alertSettingsApi: AlertSettingsApi,
    private val userRepository: UserRepository
) : AlarmSettingsRepository {

    /**
     * Waits for the first emission of the current-user flow; if the flow ends empty or emits null,
     * the id falls back to 0L, so queries then run for user id 0.
     */
    private suspend fun getUserId(): Long {
        val entity = userRepository.getCurrentFromLocal().firstOrNull()
        return entity?.id ?: 0L
    }

    /**
     * A thrown error from the user lookup or the DAO also yields null, so callers get null on
     * failure too.
     */
    override suspend fun getSettings(): AlarmSettings? {
        return try {
            database.alarmSettingsDao().getSettings(getUserId())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The user id is resolved once here, so the returned flow stays bound to the user current at
     * call time; the flow itself is null if building it throws.
     */
    override suspend fun getSettingsAsFlow(): Flow<AlarmSettings?>? {
        return try {
            database.alarmSettingsDao().getSettingsAsFlow(getUserId())
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getSettingsFromNetwork(): Result<AlertSettingsNetwork> {
        return safeApiCall { alertSettingsApi.getAlertSettings() }
    }

    /**
     * No user id is added here, so the entity's own fields decide which row is written.
     */
    override suspend fun saveSettings(settings: AlarmSettings) {
        try {
            database.alarmSettingsDao().saveSettings(settings)
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    override suspend fun saveSettingsFromNetwork(settings: AlertSettingsNetwork): Result<Unit> {
        return safeApiCall { alertSettingsApi.saveAlertSettings(settings) }
    }

    /**
     * Each nullable value is passed through as is; what null means is up to the DAO query.
     */
    override suspend fun updateSettings(
        lowGlucoseThreshold: Float?,
        highGlucoseThreshold: Float?,
        urgentLowThreshold: Float?,
        risingFastThreshold: Float?,
        fallingFastThreshold: Float?,
        signalLostThreshold: Int?,
        lowGlucoseEnabled: Boolean?,
        highGlucoseEnabled: Boolean?,
        urgentLowEnabled: Boolean?,
        risingFastEnabled: Boolean?,
        fallingFastEnabled: Boolean?,
        transitionSignalLostEnabled: Boolean?,
        soundEnabledGeneral: Boolean?,
        vibrationEnabledGeneral: Boolean?,
        soundEnabledUrgent: Boolean?,
        vibrationEnabledUrgent: Boolean?,
        soundEnabledSystem: Boolean?,
        vibrationEnabledSystem: Boolean?,
        notificationEnabled: Boolean?,
        generalGlucoseRepeat: AlertRepeatInterval?,
        urgentLowRepeat: AlertRepeatInterval?,
        signalLostRepeat: AlertRepeatInterval?,
        notifyOthersEnabled: Boolean?,
        isSync: Boolean
    ) {
        try {
            // Arguments are positional, so their order must match the DAO signature, with the user
            // id last after isSync.
            database.alarmSettingsDao().updateSettings(
                lowGlucoseThreshold,
                highGlucoseThreshold,
                urgentLowThreshold,
                risingFastThreshold,
                fallingFastThreshold,
                signalLostThreshold,
                lowGlucoseEnabled,
                highGlucoseEnabled,
                urgentLowEnabled,
                risingFastEnabled,
                fallingFastEnabled,
                transitionSignalLostEnabled,
                soundEnabledGeneral,
                vibrationEnabledGeneral,
                soundEnabledUrgent,
                vibrationEnabledUrgent,
                soundEnabledSystem,
                vibrationEnabledSystem,
                notificationEnabled,
                generalGlucoseRepeat,
                urgentLowRepeat,
                signalLostRepeat,
                notifyOthersEnabled,
                isSync,
                getUserId()
            )
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
