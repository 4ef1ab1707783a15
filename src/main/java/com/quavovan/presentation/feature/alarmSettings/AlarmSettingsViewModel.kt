/*
 * Loads the stored alert settings into screen state once, when the view model is created, and then
 * turns each user event into a state change. Most events are also followed by a write to the
 * settings repository. Each state update runs synchronously through setState before the repository
 * write is launched in viewModelScope, so the screen shows the choice at once and storage follows.
 * Alert modes are stored as a sound flag and a vibration flag per category and are mapped to and
 * from AlertModeOption in both directions. Glucose thresholds differ: editing them only changes
 * state, and a separate save event either writes the edited value or reloads the stored one.
 */
package com.quavovan.presentation.feature.alarmSettings

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quavovan.data.local.entity.AlertRepeatInterval
import com.quavovan.data.repository.AlarmSettingsRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.feature.alarmSettings.model.AlertModeOption
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AlarmSettingsViewModel @Inject constructor(
    val alertSettingsRepository: AlarmSettingsRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel<AlarmSettingsEvent, AlarmSettingsState, AlarmSettingsEffect>() {

    /**
     * State starts at the default AlarmSettingsState values; stored settings replace them only
     * when the loadSettings coroutine finishes, so the screen can briefly show defaults.
     */
    override fun setInitialState(): AlarmSettingsState = AlarmSettingsState()

    /**
     * Runs once per view model instance, so settings are read from the repository a single time
     * and not again on recomposition or on each event.
     */
    init {
        loadSettings()
    }

    /**
     * If the repository returns null, the coroutine exits early and every field keeps its default
     * from setInitialState.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            val settings = alertSettingsRepository.getSettings() ?: return@launch
            // Both flags true gives SOUND_VIBRATE, and vibration alone gives VIBRATE. Sound alone
            // gives SOUND, and so does a stored pair of false and false. Nothing is written back
            // in that last case until the user picks a mode.
            val generalMode = when {
                settings.soundEnabledGeneral && settings.vibrationEnabledGeneral -> AlertModeOption.SOUND_VIBRATE
                settings.vibrationEnabledGeneral -> AlertModeOption.VIBRATE
                settings.soundEnabledGeneral -> AlertModeOption.SOUND
                else -> AlertModeOption.SOUND
            }

            // Same flag-to-mode rule as generalMode, applied to the urgent flags.
            val urgentMode = when {
                settings.soundEnabledUrgent && settings.vibrationEnabledUrgent -> AlertModeOption.SOUND_VIBRATE
                settings.vibrationEnabledUrgent -> AlertModeOption.VIBRATE
                settings.soundEnabledUrgent -> AlertModeOption.SOUND
                else -> AlertModeOption.SOUND
            }

            // Same flag-to-mode rule again, applied to the system flags.
            val systemMode = when {
                settings.soundEnabledSystem && settings.vibrationEnabledSystem -> AlertModeOption.SOUND_VIBRATE
                settings.vibrationEnabledSystem -> AlertModeOption.VIBRATE
                settings.soundEnabledSystem -> AlertModeOption.SOUND
                else -> AlertModeOption.SOUND
            }

            // All loaded fields go into a single copy, so observers never see a half-loaded state.
            // Several names differ between storage and state: urgentLowEnabled becomes
            // urgentGlucoseAlertEnabled, signalLostRepeat becomes systemAlertInterval and
            // transitionSignalLostEnabled becomes signalLostAlertEnabled. The bottom sheet and SMS
            // permission flags are left untouched.
            setState { state ->
                state.copy(
                    lowGlucoseThreshold = settings.lowGlucoseThreshold,
                    highGlucoseThreshold = settings.highGlucoseThreshold,
                    risingFastAlertEnabled = settings.risingFastEnabled,
                    fallingFastAlertEnabled = settings.fallingFastEnabled,
                    lowGlucoseAlertEnabled = settings.lowGlucoseEnabled,
                    highGlucoseAlertEnabled = settings.highGlucoseEnabled,
                    urgentGlucoseAlertEnabled = settings.urgentLowEnabled,
                    generalAlertMode = generalMode,
                    urgentAlertMode = urgentMode,
                    systemAlertMode = systemMode,
                    generalAlertInterval = settings.generalGlucoseRepeat,
                    urgentAlertInterval = settings.urgentLowRepeat,
                    urgentAlertThreshold = settings.urgentLowThreshold,
                    systemAlertInterval = settings.signalLostRepeat,
                    signalLostAlertEnabled = settings.transitionSignalLostEnabled,
                    notifyOthersEnabled = settings.notifyOthersEnabled
                )
            }
        }
    }

    /**
     * Routes each event to its handler. Threshold edits, bottom sheet visibility and the SMS
     * permission flag change state only, while toggles, modes and intervals also persist.
     */
    override fun handleEvents(event: AlarmSettingsEvent) {
        when (event) {
            is AlarmSettingsEvent.ToggleRisingFastAlert -> updateRisingFastAlert(event.enabled)
            is AlarmSettingsEvent.ToggleFallingFastAlert -> updateFallingFastAlert(event.enabled)
            is AlarmSettingsEvent.ChangeGeneralAlertMode ->  updateGeneralAlertMode(event.mode)
            is AlarmSettingsEvent.ChangeGeneralAlertInterval -> updateGeneralAlertInterval(event.interval)
            is AlarmSettingsEvent.ToggleUrgentGlucoseAlert -> updateUrgentGlucoseAlert(event.enabled)
            is AlarmSettingsEvent.ToggleNotifyOthers -> updateNotifyOthers(event.enabled)
            is AlarmSettingsEvent.ChangeUrgentAlertMode -> updateUrgentAlertMode(event.mode)
            is AlarmSettingsEvent.ChangeUrgentAlertInterval -> updateUrgentAlertInterval(event)
            is AlarmSettingsEvent.ToggleSignalLostAlert -> updateSignalLostAlert(event.enabled)
            is AlarmSettingsEvent.ChangeSystemAlertMode -> updateSystemAlertMode(event.mode)
            is AlarmSettingsEvent.ChangeSystemAlertInterval -> updateSystemAlertInterval(event.interval)
            is AlarmSettingsEvent.ToggleLowGlucoseAlert -> updateLowGlucoseAlert(event.enabled)
            is AlarmSettingsEvent.ToggleHighGlucoseAlert -> updateHighGlucoseAlert(event.enabled)
            is AlarmSettingsEvent.ShowLowGlucoseBottomSheet -> handleLowGlucoseThreshold(event.isShow)
            is AlarmSettingsEvent.ShowHighGlucoseBottomSheet -> handleHighGlucoseThreshold(event.isShow)
            is AlarmSettingsEvent.ChangeLowGlucoseThreshold -> setState { currentState ->
                currentState.copy(lowGlucoseThreshold = event.threshold)
            }
            is AlarmSettingsEvent.ChangeHighGlucoseThreshold -> setState { currentState ->
                currentState.copy(highGlucoseThreshold = event.threshold)
            }
            is AlarmSettingsEvent.SaveHighGlucoseThreshold -> {
                // Saves whatever threshold is in state at this moment, that is, the last value set
                // by ChangeHighGlucoseThreshold. Only this one setting is passed to the
                // repository.
                if (event.isSave) {
                    viewModelScope.launch {
                        alertSettingsRepository.updateSettings(
                            highGlucoseThreshold = viewState.value.highGlucoseThreshold
                        )
                    }
                } else {
                    // Discards the edit by reading the stored value back into state. If the
                    // repository returns null, the edited value stays on screen.
                    viewModelScope.launch {
                        // Restore the stored threshold
                        val settings = alertSettingsRepository.getSettings() ?: return@launch
                        setState { currentState ->
                            currentState.copy(highGlucoseThreshold = settings.highGlucoseThreshold)
                        }
                    }
                }
            }
            is AlarmSettingsEvent.SaveLowGlucoseThreshold -> {
                // Mirrors the high threshold save: the low threshold currently in state is written
                // alone.
                if (event.isSave) {
                    viewModelScope.launch {
                        alertSettingsRepository.updateSettings(
                            lowGlucoseThreshold = viewState.value.lowGlucoseThreshold
                        )
                    }
                } else {
                    // Restores the stored low threshold. A null result from the repository leaves
                    // the edited value in place.
                    viewModelScope.launch {
                        // Restore the stored threshold
                        val settings = alertSettingsRepository.getSettings() ?: return@launch
                        setState { currentState ->
                            currentState.copy(lowGlucoseThreshold = settings.lowGlucoseThreshold)
                        }
                    }
                }
            }
            is AlarmSettingsEvent.CheckSendSMSPermission -> setState { currentState ->
                currentState.copy(isShowSendSmSPermission = event.isCheck)
            }
        }
    }

    /**
     * Every toggle handler follows this order: update state first, then launch the write. If the
     * write fails, state keeps the new value, and nothing here reloads it from storage.
     */
    private fun updateRisingFastAlert(risingFastAlertEnabled: Boolean) {
        setState { currentState -> currentState.copy(risingFastAlertEnabled = risingFastAlertEnabled) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(risingFastEnabled = risingFastAlertEnabled)
        }
    }

    private fun updateFallingFastAlert(fallingFastAlertEnabled: Boolean) {
        setState { currentState -> currentState.copy(fallingFastAlertEnabled = fallingFastAlertEnabled) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(fallingFastEnabled = fallingFastAlertEnabled)
        }
    }

    /**
     * Reverses the load mapping. For example, VIBRATE writes sound false and vibration true. Each
     * mode writes both flags in one call, so this path never stores a pair of false and false.
     */
    private fun updateGeneralAlertMode(mode: AlertModeOption) {
        setState { currentState -> currentState.copy(generalAlertMode = mode) }
        when (mode) {
            AlertModeOption.SOUND -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledGeneral = true, vibrationEnabledGeneral = false)
            }
            AlertModeOption.VIBRATE -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledGeneral = false, vibrationEnabledGeneral = true)
            }
            AlertModeOption.SOUND_VIBRATE -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledGeneral = true, vibrationEnabledGeneral = true)
            }
        }

    }

    /**
     * The general interval is stored as generalGlucoseRepeat, the same field that loadSettings
     * reads back into generalAlertInterval.
     */
    private fun updateGeneralAlertInterval(interval: AlertRepeatInterval) {
        setState { currentState -> currentState.copy(generalAlertInterval = interval) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(generalGlucoseRepeat = interval)
        }
    }

    /**
     * The urgent glucose toggle is stored as urgentLowEnabled.
     */
    private fun updateUrgentGlucoseAlert(urgentGlucoseAlertEnabled: Boolean) {
        setState { currentState -> currentState.copy(urgentGlucoseAlertEnabled = urgentGlucoseAlertEnabled) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(urgentLowEnabled = urgentGlucoseAlertEnabled)
        }
    }

    /**
     * Kept in state and storage under the same name, notifyOthersEnabled.
     */
    private fun updateNotifyOthers(notifyOthersEnabled: Boolean) {
        setState { currentState -> currentState.copy(notifyOthersEnabled = notifyOthersEnabled) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(notifyOthersEnabled = notifyOthersEnabled)
        }
    }

    /**
     * Same mode-to-flags rule as updateGeneralAlertMode, written to the urgent sound and vibration
     * flags.
     */
    private fun updateUrgentAlertMode(mode: AlertModeOption) {
        setState { currentState -> currentState.copy(urgentAlertMode = mode) }
        when (mode) {
            AlertModeOption.SOUND -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledUrgent = true, vibrationEnabledUrgent = false)
            }
            AlertModeOption.VIBRATE -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledUrgent =  false, vibrationEnabledUrgent = true)
            }
            AlertModeOption.SOUND_VIBRATE -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledUrgent = true, vibrationEnabledUrgent = true)
            }
        }
    }

    /**
     * Unlike the other handlers, this one receives the whole event and reads its interval field.
     * The value is stored as urgentLowRepeat.
     */
    private fun updateUrgentAlertInterval(event: AlarmSettingsEvent.ChangeUrgentAlertInterval) {
        setState { currentState -> currentState.copy(urgentAlertInterval = event.interval) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(urgentLowRepeat = event.interval)
        }
    }

    /**
     * The signal-lost toggle is stored as transitionSignalLostEnabled, the field that loadSettings
     * maps back to signalLostAlertEnabled.
     */
    private fun updateSignalLostAlert(signalLostAlertEnabled: Boolean) {
        setState { currentState -> currentState.copy(signalLostAlertEnabled = signalLostAlertEnabled) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(transitionSignalLostEnabled = signalLostAlertEnabled)
        }
    }

    /**
     * Same mode-to-flags rule, written to the system sound and vibration flags.
     */
    private fun updateSystemAlertMode(mode: AlertModeOption) {
        setState { currentState -> currentState.copy(systemAlertMode = mode) }
        when (mode) {
            AlertModeOption.SOUND -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledSystem = true, vibrationEnabledSystem = false)
            }
            AlertModeOption.VIBRATE -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledSystem = false, vibrationEnabledSystem = true)
            }
            AlertModeOption.SOUND_VIBRATE -> viewModelScope.launch {
                alertSettingsRepository.updateSettings(soundEnabledSystem = true, vibrationEnabledSystem = true)
            }
        }
    }

    /**
     * The system interval is stored as signalLostRepeat, the field that loadSettings reads into
     * systemAlertInterval.
     */
    private fun updateSystemAlertInterval(systemAlertInterval: AlertRepeatInterval) {
        setState { currentState -> currentState.copy(systemAlertInterval = systemAlertInterval) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(signalLostRepeat = systemAlertInterval)
        }
    }

    /**
     * Switches the low glucose alert on or off. The threshold itself is unaffected.
     */
    private fun updateLowGlucoseAlert(lowGlucoseAlertEnabled: Boolean) {
        setState { currentState -> currentState.copy(lowGlucoseAlertEnabled = lowGlucoseAlertEnabled) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(lowGlucoseEnabled = lowGlucoseAlertEnabled)
        }
    }

    /**
     * Switches the high glucose alert on or off, independently of the saved high threshold.
     */
    private fun updateHighGlucoseAlert(highGlucoseAlertEnabled: Boolean) {
        setState { currentState -> currentState.copy(highGlucoseAlertEnabled = highGlucoseAlertEnabled) }
        viewModelScope.launch {
            alertSettingsRepository.updateSettings(highGlucoseEnabled = highGlucoseAlertEnabled)
        }
    }

    /**
     * Only shows or hides the sheet. Saving or discarding the threshold happens through
     * SaveLowGlucoseThreshold.
     */
    private fun handleLowGlucoseThreshold(isShowLowGlucoseBottomSheet: Boolean){
        setState { currentState -> currentState.copy(isShowLowGlucoseBottomSheet = isShowLowGlucoseBottomSheet) }
    }

    /**
     * Only shows or hides the sheet. The high threshold is persisted or restored separately
     * through SaveHighGlucoseThreshold.
     */
    private fun handleHighGlucoseThreshold(isShowHighGlucoseBottomSheet: Boolean){
        setState { currentState -> currentState.copy(isShowHighGlucoseBottomSheet = isShowHighGlucoseBottomSheet) }
    }
}
