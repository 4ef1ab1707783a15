/*
 * Hands the sensor manager's fitness flows to the fitness card unchanged, and calls startCounting
 * once when the view model is built.
 */
package com.quavovan.presentation.feature.home.fitnessCard

import androidx.lifecycle.ViewModel
import com.quavovan.sensorActivityRecognition.SensorManager
import com.quavovan.sensorActivityRecognition.model.ActivityBreakdown
import com.quavovan.sensorActivityRecognition.model.ActivityIntensity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class FitnessViewModel @Inject constructor(
    private val sensorManager: SensorManager
) : ViewModel() {
    /**
     * Each property is the manager's own flow, so this class keeps no state of its own.
     */
    val stepCount: StateFlow<Int> = sensorManager.stepCount
    val heartRate: StateFlow<Int?> = sensorManager.heartRate
    val distance: StateFlow<Float> = sensorManager.distance
    val duration: StateFlow<Long> = sensorManager.duration
    val calories: StateFlow<Int> = sensorManager.calories
    val currentIntensity: StateFlow<ActivityIntensity> = sensorManager.currentIntensity
    val activityBreakdown: StateFlow<ActivityBreakdown> = sensorManager.activityBreakdown

    /**
     * Runs on construction, so startCounting is called before any UI can collect these flows.
     */
    init {
        sensorManager.startCounting()
    }
}
