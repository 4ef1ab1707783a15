/*
 * Holds one user's profile values; heart rate is optional and defaults to null.
 */
package com.quavovan.sensorActivityRecognition.model

data class UserInfo(
    val name: String,
    val age: Int,
    val weight: Float,
    val height: Float,
    val gender: Gender,
    val heartRate: Int? = null,
)
