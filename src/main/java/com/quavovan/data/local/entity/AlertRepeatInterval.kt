/*
 * Pairs each alert repeat choice with its minutes and a Farsi label, and maps stored minutes back
 * to a choice.
 */
package com.quavovan.data.local.entity

enum class AlertRepeatInterval(val minutes: Int, val translateToFarsi: String) {
    FIVE_MINUTES(5, "پنج دقیقه"),
    FIFTEEN_MINUTES(15, "پانزده دقیقه"),
    THIRTY_MINUTES(30, "سی دقیقه"),
    FORTY_FIVE_MINUTES(45, "چهل و پنج دقیقه"),
    SIXTY_MINUTES(60, "شصت دقیقه");
}

/**
 * Unmatched minutes, such as 10, fall back to FIVE_MINUTES.
 */
fun getAlertRepeatIntervalByMinutes(minutes: Int): AlertRepeatInterval {
    return AlertRepeatInterval.entries.find { it.minutes == minutes }
        ?: AlertRepeatInterval.FIVE_MINUTES
}
