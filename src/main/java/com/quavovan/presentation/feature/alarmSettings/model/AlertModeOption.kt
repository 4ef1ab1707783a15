/*
 * Pairs each alert mode with a Farsi label, and lists the labels in declaration order.
 */
package com.quavovan.presentation.feature.alarmSettings.model

enum class AlertModeOption(val farsiText: String) {
    SOUND("صدا"),
    VIBRATE("ویبره"),
    SOUND_VIBRATE("ویبره و صدا");

    companion object {
        fun getAllFarsiOptions(): List<String> = entries.map { it.farsiText }
        
        /**
         * Matching is exact, so an unknown label yields null.
         */
        fun getByFarsiText(text: String): AlertModeOption? {
            return entries.find { it.farsiText == text }
        }
    }
}
