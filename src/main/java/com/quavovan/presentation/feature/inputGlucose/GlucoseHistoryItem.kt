package com.quavovan.presentation.feature.inputGlucose

/**
 * UI model for glucose history items.
 */
data class GlucoseHistoryItem(
    val value: String,
    val dateTime: String
)
