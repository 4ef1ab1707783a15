/*
 * Steps, heart rate, activity label and confidence, defaulting to zero and Unknown.
 */
package com.quavovan.sensorActivityRecognition.model

data class FitnessInfo(
    val steps: Int = 0,
    val heartRate: Int = 0,
    val activityType: String = "Unknown",
    val confidence: Int = 0
)
