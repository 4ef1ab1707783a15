@file:JvmName("AlertModeOptionKt")

package com.quavovan.presentation.feature.alarmSettings.model

/**
 * Function to convert settings booleans to remote alert mode string
 */
fun convertToAlertModeRemote(
    isEnable: Boolean,
    isSoundEnable: Boolean,
    isVibrationEnable: Boolean
): String {
    // Disabled overrides both flags; with sound and vibration both off, the result still falls
    // back to SOUND.
    return when {
        !isEnable -> "DISABLE"
        isSoundEnable && isVibrationEnable -> "SOUND_VIBRATION"
        isSoundEnable -> "SOUND"
        isVibrationEnable -> "VIBRATION"
        else -> "SOUND" // fallback
    }
}
