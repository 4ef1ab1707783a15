/*
 * Lists the times of day a reading can be taken, each carrying a display label in Persian.
 */
package com.quavovan.data.local.entity

enum class MeasurementTime(val persianName: String) {
    FASTING("ناشتا"),
    AFTER_BREAKFAST("بعد صبحانه"),
    BEFORE_LUNCH("قبل نهار"),
    AFTER_LUNCH("بعد نهار"),
    BEFORE_DINNER("قبل شام"),
    AFTER_DINNER("بعد شام"),
    BEFORE_SLEEP("قبل خواب"),
    MIDNIGHT("نصفه شب"),
    RANDOM("رندوم")
}
