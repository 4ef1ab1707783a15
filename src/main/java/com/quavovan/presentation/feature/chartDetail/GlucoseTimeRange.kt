/*
 * Chart time windows, each carrying its span in hours; ALL uses a fixed 500.
 */
package com.quavovan.presentation.feature.chartDetail

enum class GlucoseTimeRange(val hours: Int) {
    SIX_HOURS(6),
    TWELVE_HOURS(12),
    TWENTY_FOUR_HOURS(24),
    ALL(500)
}
