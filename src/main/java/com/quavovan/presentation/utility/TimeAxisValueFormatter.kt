/*
 * Formats chart axis values, read as epoch milliseconds, into a Jalali date-time string through
 * DateConverter, using the device's default time zone.
 */
package com.quavovan.presentation.utility

import com.github.mikephil.charting.formatter.ValueFormatter
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Calendar
import java.util.Date

class TimeAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // A Float keeps 24 bits of precision, so near 1.7e12 ms neighbouring values are 131072 ms
        // apart and labels step by about two minutes.
        val timeInMillis = value.toLong()
        return try {
            val date = Date(timeInMillis)
            val calendar = Calendar.getInstance().apply {
                time = date
            }

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val jalaliDate = DateConverter.gregorianToJalaliWithTime(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,  // Calendar months are 0-based
                calendar.get(Calendar.DAY_OF_MONTH),
                hour,  // 24-hour format
                minute
            )

            // A null from the converter throws here and is caught below, which gives "Invalid
            // Time".
            jalaliDate!!
        } catch (e: Exception) {
            SentryLogcatAdapter.e("TimeAxisValueFormatter", "Error formatting time: ${e.message}")
            "Invalid Time"
        }
    }
}
