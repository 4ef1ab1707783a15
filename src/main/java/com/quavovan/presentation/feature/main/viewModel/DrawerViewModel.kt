/*
 * Keeps the locally stored current user in a state flow and, the first time no alarm settings are
 * stored locally, seeds them from the network copy or from defaults. It also reports to a callback
 * whether an auth token is present, and wipes paired-device data or stored tokens on request. The
 * constructor starts both the user collection and the alarm seeding, and callers use the remaining
 * public methods afterwards. All work runs in viewModelScope, so it stops when the ViewModel is
 * cleared.
 */
package com.quavovan.presentation.feature.main.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenlator.cgmlib.CgmManager
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.entity.AlarmSettings
import com.quavovan.data.local.entity.UserEntity
import com.quavovan.data.local.entity.getAlertRepeatIntervalByMinutes
import com.quavovan.data.model.AlertSettingsNetwork
import com.quavovan.data.repository.AlarmSettingsRepository
import com.quavovan.data.repository.GadgetRepository
import com.quavovan.data.repository.UserRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class DrawerViewModel @Inject constructor(
    val userRepository: UserRepository,
    val appPreferences: AppPreferences,
    val cgmManager: CgmManager,
    private val alarmSettingsRepository: AlarmSettingsRepository,
    private val gadgetRepository: GadgetRepository
) : ViewModel() {

    /**
     * Holds null until the local user flow first emits, and again whenever that flow emits null.
     */
    private val _user = MutableStateFlow<UserEntity?>(null)
    val user: StateFlow<UserEntity?> = _user
    var isReloadActivity : Boolean = false
    /**
     * Holds the single live token collection so a new checkExistToken call can cancel the previous
     * one.
     */
    private var tokenJob: Job? = null

    /**
     * Both calls launch separate coroutines, so the user load and the alarm seeding run with no
     * set order between them.
     */
    init {
        loadUser()
        saveAlarmSettings()
    }

    /**
     * Runs only when no local settings exist, so stored settings are never replaced by the network
     * copy.
     */
    private fun saveAlarmSettings() {
        viewModelScope.launch {
            try {
                // The user id is read before the network call so the success and failure branches
                // both tag the row with it.
                if(alarmSettingsRepository.getSettings() == null){
                    val userId = getUserId()
                    // The callbacks are plain lambdas, so each launches its own coroutine to reach
                    // the suspending repository. Those coroutines are separate from this one, so
                    // the outer try/catch does not cover them. Missing thresholds fall back to
                    // fixed products, such as 2.7 × 20 = 54 for urgent low and ±0.1 × 20 = ±2 for
                    // the rapid rise and fall thresholds. Each alert counts as enabled unless its
                    // mode is exactly "DISABLE", so a null mode is enabled. The general sound and
                    // vibration flags come only from the high-glucose mode. Sound is true for
                    // "SOUND" or "SOUND_VIBRATION", and vibration for "VIBRATION" or
                    // "SOUND_VIBRATION".
                    getAlarmSettingsFromRemote(callBackOnSuccess = { alertSettingsNetwork ->
                        val lowGlucoseAlert = alertSettingsNetwork.lowGlucoseAlertThreshold
                        val highGlucoseAlert = alertSettingsNetwork.highGlucoseAlertThreshold
                        val urgentLowGlucoseAlert =
                            alertSettingsNetwork.urgentLowGlucoseAlertThreshold?.toFloat() ?: 2.7f * 20f
                        val rapidRiseAlert =
                            alertSettingsNetwork.glucoseRisingFastAlertThreshold?.toFloat() ?: 0.1f * 20f
                        val rapidFallAlert =
                            alertSettingsNetwork.glucoseFallingFastAlertThreshold?.toFloat() ?: -0.1f * 20f
                        val transmitterSignalLostAlert =
                            alertSettingsNetwork.transmitterSignalLostAlertThreshold?.toInt() ?: 15

                        val lowGlucoseAlertEnabled = alertSettingsNetwork.lowGlucoseAlertMode != "DISABLE"
                        val highGlucoseAlertEnabled = alertSettingsNetwork.highGlucoseAlertMode != "DISABLE"
                        val urgentLowGlucoseAlertEnabled =
                            alertSettingsNetwork.urgentLowGlucoseAlertMode != "DISABLE"
                        val rapidRiseAlertEnabled = alertSettingsNetwork.glucoseRisingFastAlertMode != "DISABLE"
                        val rapidFallAlertEnabled = alertSettingsNetwork.glucoseFallingFastAlertMode != "DISABLE"
                        val transmitterSignalLostEnabled =
                            alertSettingsNetwork.transmitterSignalLostAlertMode != "DISABLE"

                        val highGlucoseSound =
                            alertSettingsNetwork.highGlucoseAlertMode == "SOUND" || alertSettingsNetwork.highGlucoseAlertMode == "SOUND_VIBRATION"
                        val highGlucoseVibration =
                            alertSettingsNetwork.highGlucoseAlertMode == "VIBRATION" || alertSettingsNetwork.highGlucoseAlertMode == "SOUND_VIBRATION"
                        val urgentLowGlucoseSound =
                            alertSettingsNetwork.urgentLowGlucoseAlertMode == "SOUND" || alertSettingsNetwork.urgentLowGlucoseAlertMode == "SOUND_VIBRATION"
                        val urgentLowGlucoseVibration =
                            alertSettingsNetwork.urgentLowGlucoseAlertMode == "VIBRATION" || alertSettingsNetwork.urgentLowGlucoseAlertMode == "SOUND_VIBRATION"
                        val transmitterSignalLostSound =
                            alertSettingsNetwork.transmitterSignalLostAlertMode == "SOUND" || alertSettingsNetwork.transmitterSignalLostAlertMode == "SOUND_VIBRATION"
                        val transmitterSignalLostVibration =
                            alertSettingsNetwork.transmitterSignalLostAlertMode == "VIBRATION" || alertSettingsNetwork.transmitterSignalLostAlertMode == "SOUND_VIBRATION"

                        val highGlucoseRepeatInterval =
                            getAlertRepeatIntervalByMinutes(alertSettingsNetwork.highGlucoseAlertFrequency)
                        val urgentLowGlucoseRepeatInterval =
                            getAlertRepeatIntervalByMinutes(alertSettingsNetwork.urgentLowGlucoseAlertFrequency)
                        val transmitterSignalLostRepeatInterval =
                            getAlertRepeatIntervalByMinutes(alertSettingsNetwork.transmitterSignalLostAlertFrequency)

                        val vibrationEnabled = true
                        val contactOthers = alertSettingsNetwork.contactOthersOnUrgentLowGlucose

                        viewModelScope.launch {
                            // The low and high thresholds have no fallback and are converted
                            // directly. notificationEnabled is always set to true here.
                            alarmSettingsRepository.saveSettings(
                                settings = AlarmSettings(
                                    userId = userId,
                                    lowGlucoseThreshold = lowGlucoseAlert.toFloat(),
                                    highGlucoseThreshold = highGlucoseAlert.toFloat(),
                                    urgentLowThreshold = urgentLowGlucoseAlert,
                                    risingFastThreshold = rapidRiseAlert,
                                    fallingFastThreshold = rapidFallAlert,
                                    signalLostThreshold = transmitterSignalLostAlert,
                                    lowGlucoseEnabled = lowGlucoseAlertEnabled,
                                    highGlucoseEnabled = highGlucoseAlertEnabled,
                                    urgentLowEnabled = urgentLowGlucoseAlertEnabled,
                                    risingFastEnabled = rapidRiseAlertEnabled,
                                    fallingFastEnabled = rapidFallAlertEnabled,
                                    transitionSignalLostEnabled = transmitterSignalLostEnabled,
                                    soundEnabledGeneral = highGlucoseSound,
                                    vibrationEnabledGeneral = highGlucoseVibration,
                                    soundEnabledUrgent = urgentLowGlucoseSound,
                                    vibrationEnabledUrgent = urgentLowGlucoseVibration,
                                    soundEnabledSystem = transmitterSignalLostSound,
                                    vibrationEnabledSystem = transmitterSignalLostVibration,
                                    notificationEnabled = vibrationEnabled,
                                    generalGlucoseRepeat = highGlucoseRepeatInterval,
                                    urgentLowRepeat = urgentLowGlucoseRepeatInterval,
                                    signalLostRepeat = transmitterSignalLostRepeatInterval,
                                    notifyOthersEnabled = contactOthers
                                )
                            )
                        }
                    }, callBackOnFailure = {
                        viewModelScope.launch {
                            // Reads the local settings again before writing defaults, so a row
                            // saved in the meantime is left in place.
                            val settingsLocal = alarmSettingsRepository.getSettings()
                            if (settingsLocal == null) {
                                // Only userId is given, so every other field takes the
                                // AlarmSettings constructor defaults.
                                alarmSettingsRepository.saveSettings(
                                    settings = AlarmSettings(
                                        userId = userId
                                    )
                                )
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // Failures while loading alarm settings are ignored
            }
        }
    }

    /**
     * Turns the repository Result into one of two callbacks. Exactly one of them runs for each
     * call, and the error value itself is dropped.
     */
    private suspend fun getAlarmSettingsFromRemote(
        callBackOnSuccess: (AlertSettingsNetwork) -> Unit,
        callBackOnFailure: () -> Unit
    ) {
        val result = alarmSettingsRepository.getSettingsFromNetwork()
        result.onSuccess { alertSettingsNetwork ->
            callBackOnSuccess(alertSettingsNetwork)
        }.onFailure { error ->
            callBackOnFailure()
        }
    }

    /**
     * Takes only the first emission of the local user flow. It yields 0 when that emission is null
     * or the flow completes empty.
     */
    private suspend fun getUserId(): Long {
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0L
    }

    /**
     * The callback receives true only for a non-null, non-empty token.
     */
    fun checkExistToken(isExistToken:(Boolean)-> Unit){
        // Cancelling first keeps at most one collector alive, so an earlier callback stops firing
        // once a new one is registered.
        tokenJob?.cancel()
        tokenJob = viewModelScope.launch {
             // This collection stays active until the next call or until the ViewModel is cleared,
             // so the callback runs again on every token change. A null or empty token counts as absent.
             appPreferences.authToken.collect{
                isExistToken.invoke(!it.isNullOrEmpty())
            }
        }
    }


    /**
     * The CGM manager is cleared synchronously on the caller's thread. The gadget table and
     * pairing preferences are cleared afterwards, in order, inside a coroutine.
     */
    fun clearDevices(){
        cgmManager.forceDelete()
        viewModelScope.launch {
            gadgetRepository.deleteAll()
            appPreferences.clearIsPair()
            appPreferences.clearDeviceSn()
        }

    }

    /**
     * Clearing runs asynchronously, so a token collector started by checkExistToken sees the
     * change and reports false.
     */
    fun clearToken(){
        viewModelScope.launch {
            appPreferences.clearTokens()
        }
    }

    /**
     * Collects for the whole life of the ViewModel and mirrors every emission into _user, nulls
     * included.
     */
    private fun loadUser() {
        viewModelScope.launch {
            userRepository.getCurrentFromLocal().collect {
                _user.value = it
            }
        }
    }
}
