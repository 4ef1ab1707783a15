/*
 * Converts Gregorian dates to the Jalali calendar with integer day-count arithmetic and formats
 * them for display. convertToJalali does the conversion and returns a zero-based month. The public
 * functions pass it a one-based Gregorian month and add their own formatting: weekday and month
 * names come from string resources, and times are zero-padded.
 */
package com.quavovan.presentation.utility

import android.content.Context

import com.quavovan.R

import java.util.Calendar

object DateConverter {

    // --- Jalali Conversion Logic ---

    private val g_d_m = intArrayOf(0,31,59,90,120,151,181,212,243,273,304,334)
    private val j_days_in_month = intArrayOf(31,31,31,31,31,31,30,30,30,30,30,29)

    // Converts Gregorian date to Jalali (Persian) date, returns Triple(jalaliYear, jalaliMonth, jalaliDay)
    private fun convertToJalali(year: Int, month: Int, day: Int): Triple<Int, Int, Int> {
        val gy = year - 1600
        val gm = month - 1
        val gd = day - 1

        // Counts days since 1 January 1600, counting from zero. The count adds whole years with
        // their leap days, the days before this month and the day of the month. The month must be
        // 1 to 12, or the table index throws.
        var gDayNo = 365 * gy + (gy + 3) / 4 - (gy + 99) / 100 + (gy + 399) / 400 + gd + g_d_m[gm]
        // A leap day only lies behind the date when the month is after February.
        if (gm > 1 && (gy % 4 == 0 && gy % 100 != 0 || gy % 400 == 0)) gDayNo++ // Leap year adjustment

        var jDayNo = gDayNo - 79
        // The count is split into blocks of 12053 and 1461 days; each block adds 33 or 4 years to
        // the base year 979.
        val jNp = jDayNo / 12053
        jDayNo %= 12053

        var jy = 979 + 33 * jNp + 4 * (jDayNo / 1461)
        jDayNo %= 1461

        // The first year of each 1461-day block is 366 days long, and the rest are 365.
        if (jDayNo >= 366) {
            jy += (jDayNo - 1) / 365
            jDayNo = (jDayNo - 1) % 365
        }

        var jm = 0
        // The loop stops at index 11, so whatever days remain fall into the last month.
        while (jm < 11 && jDayNo >= j_days_in_month[jm]) {
            jDayNo -= j_days_in_month[jm]
            jm++
        }

        // For example, 2024-03-20 traces to (1403, 0, 1).
        val jd = jDayNo + 1
        return Triple(jy, jm, jd)
    }

    // --- Public Functions ---
    fun getCurrentJalaliFormatted(context: Context): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val dayOfWeek = getPersianDayOfWeek(context, year, month, day)
        val (jy, jm, jd) = convertToJalali(year, month, day)


        // Get month name
        val persianMonths: Array<String> = context. resources. getStringArray(R.array.persian_months)
        // jm is already zero-based, so it indexes the array directly.
        val monthName = persianMonths[jm]

        // The day number is followed directly by the month name, then 24-hour time.
        return String.format("$dayOfWeek $jd$monthName %02d:%02d", hour, minute   )
    }



    fun getPersianDayOfWeek(context: Context, year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        // month arrives one-based.
        calendar.set(year, month - 1, day)
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SATURDAY -> context.getString(R.string.saturday)
            Calendar.SUNDAY   -> context.getString(R.string.sunday)
            Calendar.MONDAY  -> context.getString(R.string.monday)
            Calendar.TUESDAY  -> context.getString(R.string.tuesday)
            Calendar.WEDNESDAY-> context.getString(R.string.wednesday)
            Calendar.THURSDAY-> context.getString(R.string.thursday)
            Calendar.FRIDAY   -> context.getString(R.string.friday)
            else -> ""
        }
    }


    fun gregorianToJalaliDateOnly(year: Int, month: Int, day: Int): String {
        val (jy, jm, jd) = convertToJalali(year, month, day)
        // Adds one to the zero-based month, so 2024-03-20 gives "1403/1/1".
        return "$jy/${jm + 1}/$jd"
    }

    fun gregorianToJalaliWithTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): String {

        val calendar = Calendar.getInstance()
        // Seconds and milliseconds keep their current values.
        calendar.set(year, month - 1, day,hour, minute)

        val now = Calendar.getInstance()
        val twentyFourHoursAgo = Calendar.getInstance()
        // The cutoff is 25 hours before now.
        twentyFourHoursAgo.add(Calendar.HOUR_OF_DAY, -25)


        // Both bounds are strict, so future times get the full format.
        val isReading = calendar.after(twentyFourHoursAgo) && calendar.before(now)

        val (jy, jm, jd) = convertToJalali(year, month, day)

        // Recent times show only "HH:mm". Older times show the Jalali month and day as well, for
        // example "01/01 09:05".
        return if (isReading){
            String.format("%02d:%02d", hour, minute)
        }else String.format("%02d/%02d %02d:%02d",jm + 1,jd,hour, minute)

    }
}
