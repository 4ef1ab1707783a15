/*
 * Reconciles alarm settings between the local store held by AlarmSettingsRepository and the
 * server, as a singleton injected service. syncAllRecords first pushes stored settings that are
 * not yet marked synced, mapping their enabled, sound and vibration flags into mode strings and
 * writing the outcome back into the isSync flag. It then pulls settings from the server, but only
 * when no local record exists, turning mode strings back into flags and filling defaults for
 * missing thresholds. Because the pull is skipped whenever a local record exists, server values
 * never overwrite local edits.
 */
package com.quavovan.presentation.utility

import com.quavovan.data.local.entity.AlarmSettings
import com.quavovan.data.local.entity.getAlertRepeatIntervalByMinutes
import com.quavovan.data.model.AlertSettingsNetwork
import com.quavovan.data.repository.AlarmSettingsRepository
import com.quavovan.data.repository.UserRepository
import com.quavovan.presentation.feature.alarmSettings.model.convertToAlertModeRemote

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

@Singleton
class SyncAlarmSettings @Inject constructor(
    private val alarmSettingsRepository: AlarmSettingsRepository,
    private val userRepository: UserRepository,
) {


    /**
     * Calls exactly one of the two callbacks, depending on whether the network Result succeeded;
     * getOrThrow runs only after isSuccess, so it returns the value rather than throwing.
     */
    private suspend fun getAlarmSettingsFromRemote(
        callBackOnSuccess: (AlertSettingsNetwork) -> Unit,
        callBackOnFailure: () -> Unit
    ) {
        alarmSettingsRepository.getSettingsFromNetwork().also {
            if (it.isSuccess) callBackOnSuccess(it.getOrThrow())
            if (it.isFailure) callBackOnFailure()
        }
    }

    private suspend fun getUserId(): Long {
        // firstOrNull takes only the first emission of the local user flow; if the flow completes
        // empty or the id is null, 0L is used as the user reference.
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0L
    }

    // Fetches the settings from the server only when nothing is stored locally yet
    private suspend fun saveAlarmSettings() {
        if (alarmSettingsRepository.getSettings() != null) return
        // The user id is read before the network call, so the saved record is tied to whoever was
        // current at that moment.
        val userRef = getUserId()
        // Any mode other than "DISABLE", null included, counts as enabled; sound needs "SOUND" or
        // "SOUND_VIBRATION", and vibration needs "VIBRATION" or "SOUND_VIBRATION". For example,
        // "VIBRATION" gives active true, sound false and vibrate true. Missing thresholds default
        // to 54, 2, -2 and 15. The general sound, vibration and repeat come only from the high
        // alert fields. On failure nothing is stored, so a later call fetches again.
        return getAlarmSettingsFromRemote(callBackOnSuccess = {
            val lowgl = it.lowGlucoseAlertThreshold.toFloat()
            val highgl = it.highGlucoseAlertThreshold.toFloat()
            val urgentgl = it.urgentLowGlucoseAlertThreshold?.toFloat() ?: 54f
            val risingg = it.glucoseRisingFastAlertThreshold?.toFloat() ?: 2f
            val fallingg = it.glucoseFallingFastAlertThreshold?.toFloat() ?: -2f
            val signalg = it.transmitterSignalLostAlertThreshold ?: 15

            val lowActive = it.lowGlucoseAlertMode != "DISABLE"
            val highActive = it.highGlucoseAlertMode != "DISABLE"
            val urgentActive = it.urgentLowGlucoseAlertMode != "DISABLE"
            val risingActive = it.glucoseRisingFastAlertMode != "DISABLE"
            val fallingActive = it.glucoseFallingFastAlertMode != "DISABLE"
            val signalActive = it.transmitterSignalLostAlertMode != "DISABLE"

            val highSound = it.highGlucoseAlertMode == "SOUND" || it.highGlucoseAlertMode == "SOUND_VIBRATION"
            val highVibrate = it.highGlucoseAlertMode == "VIBRATION" || it.highGlucoseAlertMode == "SOUND_VIBRATION"
            val urgentSound = it.urgentLowGlucoseAlertMode == "SOUND" || it.urgentLowGlucoseAlertMode == "SOUND_VIBRATION"
            val urgentVibrate = it.urgentLowGlucoseAlertMode == "VIBRATION" || it.urgentLowGlucoseAlertMode == "SOUND_VIBRATION"
            val signalSound = it.transmitterSignalLostAlertMode == "SOUND" || it.transmitterSignalLostAlertMode == "SOUND_VIBRATION"
            val signalVibrate = it.transmitterSignalLostAlertMode == "VIBRATION" || it.transmitterSignalLostAlertMode == "SOUND_VIBRATION"

            val generalRepeat = getAlertRepeatIntervalByMinutes(it.highGlucoseAlertFrequency)
            val urgentRepeat = getAlertRepeatIntervalByMinutes(it.urgentLowGlucoseAlertFrequency)
            val signalRepeat = getAlertRepeatIntervalByMinutes(it.transmitterSignalLostAlertFrequency)

            val notifyOthers = it.contactOthersOnUrgentLowGlucose

            val alarmSettings = AlarmSettings(
                userRef,
                lowgl,
                highgl,
                urgentgl,
                risingg,
                fallingg,
                signalg,
                lowActive,
                highActive,
                urgentActive,
                risingActive,
                fallingActive,
                signalActive,
                highSound,
                highVibrate,
                urgentSound,
                urgentVibrate,
                signalSound,
                signalVibrate,
                true,
                generalRepeat,
                urgentRepeat,
                signalRepeat,
                notifyOthers
            )
            runBlocking { alarmSettingsRepository.saveSettings(alarmSettings) }
        }, callBackOnFailure = {})
    }

    // Pushes unsynced local settings to the server and records the outcome in the sync flag
    private suspend fun syncAlarmSettingsWithServer() {
        // Returns early when nothing is stored, and the next line returns when the stored record
        // is already marked synced.
        val local = alarmSettingsRepository.getSettings() ?: return
        if (local.isSync) return
        // Low, high, falling and rising alerts share the general sound, vibration and repeat
        // values. Float thresholds are truncated by toInt, so 70.9f is sent as 70. No thresholds
        // for urgent low, rising, falling or signal loss are passed here.
        val mapped = AlertSettingsNetwork(
            lowGlucoseAlertThreshold = local.lowGlucoseThreshold.toInt(),
            lowGlucoseAlertFrequency = local.generalGlucoseRepeat.minutes,
            lowGlucoseAlertMode = convertToAlertModeRemote(
                local.lowGlucoseEnabled,
                local.soundEnabledGeneral,
                local.vibrationEnabledGeneral
            ),
            highGlucoseAlertThreshold = local.highGlucoseThreshold.toInt(),
            highGlucoseAlertFrequency = local.generalGlucoseRepeat.minutes,
            highGlucoseAlertMode = convertToAlertModeRemote(
                local.highGlucoseEnabled,
                local.soundEnabledGeneral,
                local.vibrationEnabledGeneral
            ),
            glucoseFallingFastAlertFrequency = local.generalGlucoseRepeat.minutes,
            glucoseFallingFastAlertMode = convertToAlertModeRemote(
                local.fallingFastEnabled,
                local.soundEnabledGeneral,
                local.vibrationEnabledGeneral
            ),
            glucoseRisingFastAlertFrequency = local.generalGlucoseRepeat.minutes,
            glucoseRisingFastAlertMode = convertToAlertModeRemote(local.risingFastEnabled, local.soundEnabledGeneral, local.vibrationEnabledGeneral),
            urgentLowGlucoseAlertFrequency = local.urgentLowRepeat.minutes,
            urgentLowGlucoseAlertMode = convertToAlertModeRemote(local.urgentLowEnabled, local.soundEnabledUrgent, local.vibrationEnabledUrgent),
            contactOthersOnUrgentLowGlucose = local.notifyOthersEnabled,
            transmitterSignalLostAlertFrequency = local.signalLostRepeat.minutes,
            transmitterSignalLostAlertMode = convertToAlertModeRemote(
                local.transitionSignalLostEnabled,
                local.soundEnabledSystem,
                local.vibrationEnabledSystem
            )
        )
        // Only the success or failure of this call decides the isSync value written below.
        val result = alarmSettingsRepository.saveSettingsFromNetwork(mapped)
        if (result.isSuccess) {
            alarmSettingsRepository.updateSettings(isSync = true)
        }
        // The flag stays false after a failure, so the next syncAllRecords call builds and sends
        // the same mapping again.
        if (result.isFailure) {
            alarmSettingsRepository.updateSettings(isSync = false)
        }
    }

    /**
     * Push runs before pull; the pull only acts on an empty store, so a local record is never
     * replaced by server values.
     */
    suspend fun syncAllRecords() {
        syncAlarmSettingsWithServer()
        saveAlarmSettings()
    }


}
