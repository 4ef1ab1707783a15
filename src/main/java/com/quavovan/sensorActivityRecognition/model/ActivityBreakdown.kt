package com.quavovan.sensorActivityRecognition.model

/**
 * Activity breakdown for workout tracking
 * Supports 4 activity types: walking, running, cycling, and other
 */
data class ActivityBreakdown(
    val walkingMinutes: Int = 0,
    val runningMinutes: Int = 0,
    val cyclingMinutes: Int = 0,
    val otherMinutes: Int = 0,
    val totalMinutes: Int = 0
) {
    /**
     * Get percentage of walking activity
     */
    fun getWalkingPercentage(): Float =
        if (totalMinutes > 0) walkingMinutes.toFloat() / totalMinutes else 0f

    /**
     * Get percentage of running activity
     */
    fun getRunningPercentage(): Float =
        if (totalMinutes > 0) runningMinutes.toFloat() / totalMinutes else 0f

    /**
     * Get percentage of cycling activity
     */
    fun getCyclingPercentage(): Float =
        if (totalMinutes > 0) cyclingMinutes.toFloat() / totalMinutes else 0f

    /**
     * Get percentage of other activities
     */
    fun getOtherPercentage(): Float =
        if (totalMinutes > 0) otherMinutes.toFloat() / totalMinutes else 0f
}
