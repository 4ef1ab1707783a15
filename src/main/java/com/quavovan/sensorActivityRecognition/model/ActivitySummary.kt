/*
 * Totals over segments; averageHeartRate is duration-weighted over segments that report one, else
 * null.
 */
package com.quavovan.sensorActivityRecognition.model

data class ActivitySummary(
    val segments: List<ActivitySegment>,
    val totalDurationMinutes: Int,
    val totalSteps: Int,
    val totalCalories: Int,
    val averageHeartRate: Int? = null
)
