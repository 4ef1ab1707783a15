/*
 * One activity stretch; a null heart rate excludes it from the summary's weighted average.
 */
package com.quavovan.sensorActivityRecognition.model

data class ActivitySegment(
    val intensity: ActivityIntensity,
    val durationMinutes: Int,
    val steps: Int,
    val averageHeartRate: Int?,
    val stepsPerMinute: Int
)
