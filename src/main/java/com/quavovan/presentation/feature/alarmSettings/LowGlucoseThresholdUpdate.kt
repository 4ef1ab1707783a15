/*
 * Reads the saved low glucose threshold and applies it to the view model's state through the
 * withLowGlucoseThreshold extension.
 */
package com.quavovan.presentation.feature.alarmSettings

class LowGlucoseThresholdUpdate(
    private val viewModel: AlarmSettingsViewModel
){
    suspend fun run(){
        viewModel.alertSettingsRepository.getSettings()?.lowGlucoseThreshold?.let { threshold ->
            viewModel.setState {
                it.withLowGlucoseThreshold(threshold)
            }
        }
    }

    companion object {
        /**
         * copy keeps every other state field, so only the low threshold changes.
         */
        fun AlarmSettingsState.withLowGlucoseThreshold(value: Float) = copy(
            lowGlucoseThreshold = value
        )
    }
}
