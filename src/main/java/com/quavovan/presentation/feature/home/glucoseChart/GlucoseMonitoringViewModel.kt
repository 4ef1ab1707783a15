/*
 * Exposes CGM glucose readings and high/low alarm thresholds as read-only StateFlows for a glucose
 * chart. On creation it launches two independent coroutines in viewModelScope. One copies every
 * list emitted by the glucose repository into glucoseHistory. The other copies each non-null alarm
 * settings value into the two threshold flows. Both keep collecting until the ViewModel is
 * cleared, and until they emit, observers see an empty list and thresholds of 120 and 80.
 */
package com.quavovan.presentation.feature.home.glucoseChart

import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.repository.AlarmSettingsRepository
import com.quavovan.data.repository.GlucoseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GlucoseMonitoringViewModel @Inject constructor(
    private val cgmGlucoseRepository: GlucoseRepository,
    private val alarmSettingsRepository: AlarmSettingsRepository
) : ViewModel() {

    private val _glucoseHistory = MutableStateFlow<List<GlucoseEntity>>(emptyList())
    val glucoseHistory: StateFlow<List<GlucoseEntity>> = _glucoseHistory

    /**
     * Kept until the first non-null settings arrive, and stays as it is if the settings flow is
     * null or throws.
     */
    private val _highGlucoseThreshold = MutableStateFlow(120f) // Default value
    val highGlucoseThreshold: StateFlow<Float> = _highGlucoseThreshold

    private val _lowGlucoseThreshold = MutableStateFlow(80f) // Default value
    val lowGlucoseThreshold: StateFlow<Float> = _lowGlucoseThreshold

    init {
        loadGlucoseHistory()
        loadGlucoseThreshold()
    }

    private fun loadGlucoseHistory() {
        // Use viewModelScope to collect values and update the state
        viewModelScope.launch {
            val glucoseFlow = cgmGlucoseRepository.getLastHoursGlucose(6, "CGM")
            // collect suspends for the life of viewModelScope, so each emission replaces the whole
            // list rather than appending to it.
            glucoseFlow.collect { history ->
                _glucoseHistory.value = history
            }
        }
    }


    // Load the high and low glucose thresholds from the alarm settings
    private fun loadGlucoseThreshold() {
        viewModelScope.launch {
            try {
                val settingsFlow = alarmSettingsRepository.getSettingsAsFlow()

                // A null flow skips collection entirely, and null settings values are dropped, so
                // the last thresholds stay in place.
                settingsFlow?.filterNotNull()?.collect { settings ->
                    _highGlucoseThreshold.value = settings.highGlucoseThreshold
                    _lowGlucoseThreshold.value = settings.lowGlucoseThreshold
                }
            } catch (e: Exception) {
                // Keep the current thresholds
            }
        }
    }
}
