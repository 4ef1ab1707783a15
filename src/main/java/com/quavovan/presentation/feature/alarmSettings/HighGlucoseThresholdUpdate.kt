/*
 * Copies the saved high glucose threshold into the view model's state; run is a suspending
 * function, so it needs a coroutine.
 */
package com.quavovan.presentation.feature.alarmSettings

class HighGlucoseThresholdUpdate(
    private val viewModel: AlarmSettingsViewModel
){
    suspend fun run(){
        // If the settings or the threshold is null, setState is skipped and the state stays as it
        // was.
        viewModel.alertSettingsRepository.getSettings()?.highGlucoseThreshold?.let { threshold ->
            viewModel.setState {
                it.withHighGlucoseThreshold(threshold)
            }
        }
    }

    companion object {
        fun AlarmSettingsState.withHighGlucoseThreshold(value: Float) = copy(
            highGlucoseThreshold = value
        )
    }
}
