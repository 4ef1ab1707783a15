/*
 * Holds one full set of alert settings: for each of six alert kinds, a threshold, a frequency and
 * a mode string, plus flags for contacting others on fast falls, fast rises and urgent lows.
 */
package com.quavovan.data.model

/**
 * Four thresholds (falling fast, rising fast, urgent low, signal lost) and two contact flags may
 * be null and default to null, so callers can omit them; every frequency, every mode, the low and
 * high thresholds, and the urgent-low contact flag must be given.
 */
data class AlertSettingsNetwork(
    val lowGlucoseAlertThreshold: Int,

    val lowGlucoseAlertFrequency: Int,

    val lowGlucoseAlertMode: String,

    val highGlucoseAlertThreshold: Int,

    val highGlucoseAlertFrequency: Int,

    val highGlucoseAlertMode: String,

    val glucoseFallingFastAlertThreshold: Int? = null,

    val glucoseFallingFastAlertFrequency: Int,

    val glucoseFallingFastAlertMode: String,

    val contactOthersOnGlucoseFallingFast: Boolean? = null,

    val glucoseRisingFastAlertThreshold: Int? = null,

    val glucoseRisingFastAlertFrequency: Int,

    val glucoseRisingFastAlertMode: String,

    val contactOthersOnGlucoseRisingFast: Boolean? = null,

    val urgentLowGlucoseAlertThreshold: Int? = null,

    val urgentLowGlucoseAlertFrequency: Int,

    val urgentLowGlucoseAlertMode: String,

    val contactOthersOnUrgentLowGlucose: Boolean,

    val transmitterSignalLostAlertThreshold: Int? = null,

    val transmitterSignalLostAlertFrequency: Int,

    val transmitterSignalLostAlertMode: String
)
