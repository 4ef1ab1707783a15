package com.quavovan.sensorActivityRecognition.model

import kotlin.math.roundToInt

object EnhancedCalorieCalculator {

    /**
     * Calculate activity intensity based on steps/minute and heart rate
     */
    fun calculateActivityIntensity(
        stepsPerMinute: Int,
        heartRate: Int? = null
    ): ActivityIntensity {
        // With heart rate data
        if (heartRate != null && heartRate > 0) {
            // A positive heart rate takes precedence and steps are then ignored, so this branch
            // never yields SEDENTARY.
            return when {
                heartRate < 90 -> ActivityIntensity.LIGHT
                heartRate < 110 -> ActivityIntensity.MODERATE
                heartRate < 130 -> ActivityIntensity.VIGOROUS
                else -> ActivityIntensity.VERY_VIGOROUS
            }
        }

        // Based on steps/minute
        return when {
            // Each bound is an exclusive upper limit: 59 steps/min is LIGHT and 60 is MODERATE.
            stepsPerMinute < 20 -> ActivityIntensity.SEDENTARY
            stepsPerMinute < 60 -> ActivityIntensity.LIGHT
            stepsPerMinute < 100 -> ActivityIntensity.MODERATE
            stepsPerMinute < 130 -> ActivityIntensity.VIGOROUS
            else -> ActivityIntensity.VERY_VIGOROUS
        }
    }

    /**
     * Calculate calories burned for an activity segment
     */
    fun calculateCaloriesBurned(
        segment: ActivitySegment,
        userInfo: UserInfo?
    ): Int {
        // Step-based estimate; user info is not used
        return (segment.steps * 0.04).roundToInt()
    }

    /**
     * Alternative: Calculate calories based on heart rate and time
     */
    private fun calculateCaloriesWithHeartRate(
        heartRate: Int,
        weight: Float,
        age: Int,
        durationMinutes: Int
    ): Double {
        val restingHeartRate = 70.0 // Assumption
        // With age 30 the reserve is 220 - 30 - 70 = 120, so 130 bpm gives (130 - 70) / 120 = 0.5.
        val heartRateReserve = 220.0 - age - restingHeartRate
        // Heart rates below the resting value clamp to 0 instead of going negative.
        val currentIntensity = ((heartRate - restingHeartRate) / heartRateReserve).coerceIn(0.0, 1.0)

        // Scaled by intensity, body weight and duration in hours
        return currentIntensity * 40.0 * weight * durationMinutes / 60.0
    }

    /**
     * Create activity summary from detected segments
     */
    fun createActivitySummary(
        segments: List<ActivitySegment>,
        userInfo: UserInfo?
    ): ActivitySummary {
        val totalDuration = segments.sumOf { it.durationMinutes }
        val totalSteps = segments.sumOf { it.steps }
        // Calories are rounded per segment, so the total can differ from rounding total steps *
        // 0.04.
        val totalCalories = segments.sumOf { calculateCaloriesBurned(it, userInfo) }

        // Duration-weighted mean with integer division: 100 bpm for 10 min and 120 bpm for 30 min
        // gives 4600 / 40 = 115.
        val avgHeartRate = segments
            .filter { it.averageHeartRate != null }
            .takeIf { it.isNotEmpty() && it.sumOf { s -> s.durationMinutes } != 0 }
            ?.let { list ->
                list.sumOf { (it.averageHeartRate ?: 0) * it.durationMinutes } /
                        list.sumOf { it.durationMinutes }
            }

        return ActivitySummary(
            segments = segments,
            totalDurationMinutes = totalDuration,
            totalSteps = totalSteps,
            totalCalories = totalCalories,
            averageHeartRate = avgHeartRate
        )
    }
}
