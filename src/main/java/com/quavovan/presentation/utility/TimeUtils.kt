package com.quavovan.presentation.utility

import android.content.Context
import com.zenlator.cgmlib.LogUtils
import com.quavovan.R
import ir.huri.jcal.JalaliCalendar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

object TimeUtils {

    /* ==========================================
       1️⃣  Constants
       ========================================== */

    private const val ONE_MINUTE = 1000L * 60
    private const val ONE_HOUR = ONE_MINUTE * 60
    private const val ONE_DAY = ONE_HOUR * 24
    private const val ONE_WEEK = ONE_DAY * 7

    /* ==========================================
       2️⃣  Calendar and Date Conversion Utils
       ========================================== */

    /**
     * Convert milliseconds to Shamsi date string (yyyy/MM/dd HH:mm)
     */
    fun millisToShamsiDateTime(milliseconds: Long): String {
        try {
            // Create a Date object from milliseconds
            val gregorianDate = Date(milliseconds)

            // Convert to Jalali (Shamsi) calendar
            val jalaliCalendar = JalaliCalendar(gregorianDate)

            // Get time components
            val gregorianCalendar = Calendar.getInstance()
            // The date comes from JalaliCalendar, while hour and minute come from a default-zone
            // Calendar for the same instant. Any exception yields "".
            gregorianCalendar.timeInMillis = milliseconds

            val hour = gregorianCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = gregorianCalendar.get(Calendar.MINUTE)

            // Format as yyyy/MM/dd HH:mm
            return String.format(
                "%04d/%02d/%02d %02d:%02d",
                jalaliCalendar.year,
                jalaliCalendar.month,
                jalaliCalendar.day,
                hour,
                minute
            )
        } catch (e: Exception) {
            LogUtils.e("Error converting milliseconds to Shamsi: ${e.message}")
            return ""
        }
    }

    /**
     * Get the current date and time as a Shamsi string (yyyy/MM/dd HH:mm)
     */
    fun getCurrentShamsiDateTime(): String = millisToShamsiDateTime(System.currentTimeMillis())

    /**
     * Get current time in Shamsi date string (yyyy/MM/dd)
     */
    fun getCurrentTimeShamsi(): String {
        val currentCalendar = Calendar.getInstance()
        val year = currentCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, while the converter takes 1-12.
        val month = currentCalendar.get(Calendar.MONTH) + 1
        val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
        return DateConverter.gregorianToJalaliDateOnly(year, month, day)
    }

    /**
     * This is wall-clock epoch time, so it jumps if the device clock is changed.
     */
    fun getElapsedRealtime(): Long = System.currentTimeMillis()

    fun utcToMillis(utcString: String): Long {
        return try {
            val cleanedUtcString = cleanIsoTime(utcString)

            // A new SimpleDateFormat is created per call because instances are not thread-safe.
            // The UTC zone makes the digits read as UTC rather than device time.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            // 0L doubles as the failure value, so callers cannot tell it from a real epoch-zero
            // time.
            format.parse(cleanedUtcString)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    fun formatUtcToLocalDisplay(
        utcString: String,
        pattern: String = "dd MMM yyyy, hh:mm a" // Default user-friendly format
    ): String {
        return try {
            val cleanedUtcString = cleanIsoTime(utcString)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(cleanedUtcString) ?: return "Invalid Date"
            // Uses the device zone and locale, so month names and AM/PM markers follow the device
            // language.
            val outputFormat = SimpleDateFormat(pattern, Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()
            outputFormat.format(date)

        } catch (e: Exception) {
            "Invalid Date"
        }
    }

    /**
     * Cleans up inconsistent ISO time strings from the API by cutting the fractional seconds to three digits.
     */
    private fun cleanIsoTime(input: String): String {
        // The result is always the text before "Z" and before the first ".", then ".", then at
        // most three characters of the fraction. For example, "2024-01-01T10:00:00.1234567Z"
        // becomes "2024-01-01T10:00:00.123", which the "SSS" patterns below can parse.
        val base = input.substringBefore("Z")
        val millis = base.substringAfter(".")
        val fixedMillis = millis.take(3)
        return base.substringBefore(".") + "." + fixedMillis
    }

    fun formatDateForDisplay(day: String, pattern: String = "yyyy-MM-dd"): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        var pateParsed = day
        // SimpleDateFormat.parse throws ParseException on bad input; it is not caught here. On
        // success the result is the Jalali month and day only, e.g. "07/18".
        sdf.parse(day)?.let {
            val jalali = JalaliCalendar(it)
            pateParsed = String.format("%02d/%02d", jalali.month, jalali.day)
        }
        return pateParsed
    }

    /* ==========================================
       5️⃣  Date and Time Modification Utils
       ========================================== */

    fun getTimeMillisWithAddHours(hours: Int): Long = System.currentTimeMillis() + hours * ONE_HOUR

    fun getTimeMillisByLeftHours(hours: Int): Long = System.currentTimeMillis() - hours * ONE_HOUR

    fun getTimeMillisWithMinesHours(millis: Long): Long {
        val diff = millis - System.currentTimeMillis()
        // Whole hours remaining, truncated. For example, 2 h 59 min gives 2. A time already in the
        // past gives 0.
        return if (diff < 0) 0 else (diff / ONE_HOUR)
    }

    fun hasReachedTodayMidnight(): Boolean {
        val calendar = Calendar.getInstance()
        // This is true only during the single second 00:00:00 of the local day.
        return calendar.get(Calendar.HOUR_OF_DAY) == 0 &&
                calendar.get(Calendar.MINUTE) == 0 &&
                calendar.get(Calendar.SECOND) == 0
    }

    /**
     * utcToMillis returns 0L for any unparsable string, so a malformed expiry always counts as
     * expired.
     */
    fun isExpired(utcString: String): Boolean = utcToMillis(utcString) < System.currentTimeMillis()

    fun getExpiredTime(utcString: String, currentServerTime: String): Int {
        val expiredMillis = utcToMillis(utcString)
        val currentMillis = utcToMillis(currentServerTime)
        // The result is whole seconds, negative once expiry is before server time. For example,
        // 90,400 ms gives 90. An unparsable input is treated as epoch 0.
        return ((expiredMillis - currentMillis) / 1000.0).roundToInt()
    }

    fun daysBetween(startDate: Date, endDate: Date): Long {
        val diff = endDate.time - startDate.time
        // toDays truncates toward zero: 47 hours gives 1, and an end before the start gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(diff)
    }

    /**
     * Parse a date string like "2025-06-09 17:1:11" to milliseconds since epoch.
     * @return Milliseconds if successful, or 0L if parsing fails.
     */
    fun parseDateStringToMillis(dateStr: String): Long {
        return try {
            val formatter = DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd HH:m")  // handles 17:1
                .appendPattern(":s")               // then expects :11 (seconds)
                .optionalStart()
                .appendPattern("s")
                .optionalEnd()
                .toFormatter()

            val localDateTime = LocalDateTime.parse(dateStr, formatter)
            localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        } catch (e: Exception) {
            LogUtils.e("Error parsing date string: $dateStr - ${e.message}")
            0L
        }
    }


    /* ==========================================
       6️⃣  Formatting Utils
       ========================================== */

    @Throws(ParseException::class)
    fun parseTimeToFloat(deviceTime: String?): Float {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Epoch millis do not fit exactly in a Float. Near 1.7e12 the spacing between Floats is
        // 2^17 = 131072 ms, about 131 s, so the result is rounded to roughly two minutes. A null
        // input gives 0F, but an unparsable string throws ParseException.
        return deviceTime?.let { format.parse(it)?.time?.toFloat() } ?: 0F
    }

    /**
     * Converts device time (yyyy-MM-dd HH:mm:ss format) to UTC string (yyyy-MM-dd'T'HH:mm:ss'Z').
     */
    fun convertToUTC(
        deviceTime: String,
        deviceTimePattern: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        return try {
            // 1. Create a formatter for the input device time
            val inputFormat = SimpleDateFormat(deviceTimePattern, Locale.getDefault()).apply {
                // 2. Set its timezone to the device's default timezone to correctly parse this input
                timeZone = TimeZone.getDefault()
            }

            // 3. Parse the device time string. This automatically converts it to a universal time point (a Date object).
            val date = inputFormat.parse(deviceTime)

            // On failure the input is returned unchanged, so the caller gets the device-time text
            // back, not a UTC string. Seconds are kept, but no fraction is written.
            if (date != null) {
                // 4. Create the output format for the UTC string
                val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                // 5. Set its timezone to UTC to format the final string correctly
                outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                // 6. Return the formatted UTC string
                outputFormat.format(date)
            } else {
                deviceTime // Fallback in case of parsing failure
            }
        } catch (e: Exception) {
            deviceTime // Fallback in case of any exception
        }
    }


    fun convertUTCToLocal(
        utcTime: String,
        outputPattern: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        return try {
            // Input formatter (UTC)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Input must end in a literal "Z" with no fractional seconds. Anything else falls back
            // to returning the input unchanged.
            val date = inputFormat.parse(utcTime)
            if (date != null) {
                // Output formatter (Local Timezone)
                val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
                outputFormat.timeZone = TimeZone.getDefault()
                outputFormat.format(date)
            } else utcTime
        } catch (e: Exception) {
            utcTime
        }
    }

    fun getCurrentHourMinute(): Pair<Int, Int> {
        val now = LocalTime.now()
        return Pair(now.hour, now.minute)
    }

    fun convertDateToUTC(date: Date): String = convertToUTC(date.time)

    /** Milliseconds of a UTC "yyyy-MM-dd'T'HH:mm:ss'Z'" time; 0 when it does not parse. */
    fun convertUTCToMillis(utcTime: String): Long = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(utcTime)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    fun convertToUTC(deviceMillis: Long): String {
        return try {
            // Create Date from milliseconds
            val date = Date(deviceMillis)

            // Output format for UTC
            val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Return the formatted UTC string
            outputFormat.format(date)
        } catch (e: Exception) {
            // Return empty string in case of error
            ""
        }
    }


    fun getUtcFromTodayWithTime(hour: Int, minute: Int): String {
        val localZone = ZoneId.systemDefault()
        val localDate = LocalDate.now()
        // LocalTime.of throws DateTimeException for hour outside 0-23 or minute outside 0-59, and
        // that is not caught. For example, 08:00 at UTC+03:30 gives "...T04:30:00Z", since
        // ISO_INSTANT always prints seconds.
        val localTime = LocalTime.of(hour, minute)

        val zonedDateTime = ZonedDateTime.of(localDate, localTime, localZone)
        val utcDateTime = zonedDateTime.withZoneSameInstant(ZoneId.of("UTC"))

        val formatter = DateTimeFormatter.ISO_INSTANT

        return utcDateTime.format(formatter)
    }


    /**
     * Converts a date string in "yyyy-MM-dd" format to "yyyy/MM/dd" Shamsi format.
     *
     * @param gregorianDateStr Date string in "yyyy-MM-dd" format
     * @return Shamsi date string in "yyyy/MM/dd" format
     */
    fun gregorianToJalali(gregorianDateStr: String): String {
        return try {
            val gregorianFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // There are two failure values: "Invalid date" if parse yields null, and "" if
            // anything throws.
            val date = gregorianFormat.parse(gregorianDateStr) ?: return "Invalid date"

            val jalaliCalendar = JalaliCalendar(date)
            String.format(
                "%04d/%02d/%02d",
                jalaliCalendar.year,
                jalaliCalendar.month,
                jalaliCalendar.day
            )
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Converts a Shamsi (Jalali) date string "yyyy/MM/dd" to Gregorian "yyyy-MM-dd"
     *
     * @param jalaliDateStr Shamsi date string in format yyyy/MM/dd
     * @return Gregorian date string in format yyyy-MM-dd
     */
    fun jalaliToGregorian(jalaliDateStr: String): String {
        return try {
            val parts = jalaliDateStr.split("/")
            // A wrong part count gives "Invalid date", while non-numeric parts throw and give "".
            if (parts.size != 3) return "Invalid date"

            val year = parts[0].toInt()
            val month = parts[1].toInt()
            val day = parts[2].toInt()

            val jalaliCalendar = JalaliCalendar(year, month, day)
            val gregorianDate = jalaliCalendar.toGregorian().time

            val gregorianFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            gregorianFormat.format(gregorianDate)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Converts shamsi year, month, day, hour and minute to gregorian date
     *
     * @param shamsiYear Year in Shamsi calendar (e.g. 1403)
     * @param shamsiMonth Month in Shamsi calendar (e.g. 7)
     * @param shamsiDay Day in Shamsi calendar (e.g. 18)
     * @param hour Hour of the day (e.g. 14)
     * @param minute Minute of the hour (e.g. 30)
     * @return Gregorian date string in format "yyyy-MM-dd HH:mm:ss"
     */
    fun shamsiToGregorianDateTime(
        shamsiYear: Int,
        shamsiMonth: Int,
        shamsiDay: Int,
        hour: Int,
        minute: Int
    ): String {
        return try {
            val jalaliCalendar = JalaliCalendar(shamsiYear, shamsiMonth, shamsiDay)

            // Get Gregorian calendar instance
            val gregorianCalendar = jalaliCalendar.toGregorian()

            // Set time components
            gregorianCalendar.set(Calendar.HOUR_OF_DAY, hour)
            gregorianCalendar.set(Calendar.MINUTE, minute)
            // Seconds and millis are zeroed so the result falls exactly on the minute. A lenient
            // Calendar rolls out-of-range hours or minutes into the next unit.
            gregorianCalendar.set(Calendar.SECOND, 0)
            gregorianCalendar.set(Calendar.MILLISECOND, 0)

            val gregorianFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            gregorianFormat.format(gregorianCalendar.time)
        } catch (e: Exception) {
            LogUtils.e("Error converting Shamsi to Gregorian: ${e.message}")
            ""
        }
    }

    fun shamsiToGregorianDate(
        shamsiYear: Int,
        shamsiMonth: Int,
        shamsiDay: Int,
        hour: Int,
        minute: Int
    ): Date? {
        return try {
            val jalaliCalendar = JalaliCalendar(shamsiYear, shamsiMonth, shamsiDay)
            val calendar = jalaliCalendar.toGregorian()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            // As above, the time is exact to the minute. null signals failure.
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.time
        } catch (e: Exception) {
            LogUtils.e("Error converting Shamsi to Gregorian Date: ${e.message}")
            null
        }
    }


    /**
     * Calculates age based on birth date string in "yyyy-MM-dd" format.
     *
     * @param birthDateString The birth date string in ISO format (yyyy-MM-dd)
     * @return The age in years
     */
    fun calculateAge(birthDateString: String): Int {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val birthDate = LocalDate.parse(birthDateString, formatter)
        val today = LocalDate.now()
        // Counts completed years only, so the age rises on the birthday itself. A malformed string
        // throws DateTimeParseException.
        return Period.between(birthDate, today).years
    }

    /**
     * Converts a time string in "HH:mm" format to a float value representing hours in 24-hour format.
     *
     * @param timeStr Time string in "HH:mm" format (e.g. "10:50")
     * @return Float representation of hours (e.g. 10.83f for 10:50)
     */
    fun convertTimeToFloat(timeStr: String?): Float {
        if (timeStr == null) return 0f

        val parts = timeStr.split(":")
        if (parts.size != 2) return 0f

        return try {
            val hours = parts[0].toInt()
            val minutes = parts[1].toInt()

            // Convert to decimal hours (e.g., 10:50 becomes 10.83)
            hours + (minutes / 60f)
        } catch (e: NumberFormatException) {
            0f
        }
    }

    /**
     * Extract hour and minute from date string and converts to float representing hours.
     *
     * @param dateStr Date string in the format "Fri Jun 27 10:50:34 GMT+04:00 2025"
     * @return Float representing hours with decimal minutes (e.g. 10.83f for 10:50)
     */
    fun convertDateStringToFloat(dateStr: String?): Float {
        if (dateStr.isNullOrBlank()) return 0f

        return try {
            // Parse the date string using the format matching your input
            val format = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val date = format.parse(dateStr)

            // Extract hours and minutes using Calendar
            val calendar = Calendar.getInstance()
            // The hour and minute are read in the device zone, not in the zone written in the
            // string. For example, "10:50:34 GMT+04:00" on a device at UTC+03:30 gives 10:20,
            // which is 10.333.
            calendar.time = date!!

            val hours = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)

            // Convert to decimal hours (e.g., 10:50 becomes 10.83)
            hours + (minutes / 60f)
        } catch (e: Exception) {
            0f
        }
    }

    fun parseToHourMinute(dateStr: String?): String {
        if (dateStr.isNullOrBlank()) return ""
        return try {
            val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val date = inputFormat.parse(dateStr)
            // The output formatter uses the device zone, so the zone in the input string is
            // shifted in the same way as in convertDateStringToFloat.
            val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }

    fun parseTimeToDate(dateString: String?): Date {
        return try {
            val pattern = "yyyy-MM-dd HH:mm:ss"
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            // Any failure returns the current time, which callers cannot tell apart from a real
            // "now".
            sdf.parse(dateString) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }


    /* ==========================================
       5️⃣  Computation Utils
       ========================================== */

    fun timeAgo(date: Date, context: Context): String {
        val diff = abs(System.currentTimeMillis() - date.time) // Ensure non-negative values

        // The thresholds are: under 1 min shows seconds, under 45 min minutes, under 24 h hours,
        // under 48 h "yesterday", under 30 days days, and under 48 weeks (336 days) months.
        // Anything longer shows years. Because abs is taken, a future date reads as elapsed time.
        return when {
            diff < ONE_MINUTE -> {
                val seconds = diff / 1000
                "$seconds ${context.getString(R.string.one_second_ago)}"
            }

            diff < ONE_MINUTE * 45 -> {
                val minutes = (diff / ONE_MINUTE)
                "$minutes ${context.getString(R.string.one_minute_ago)}"
            }

            diff < ONE_DAY -> {
                val hours = diff / ONE_HOUR
                "$hours ${context.getString(R.string.one_hour_ago)}"
            }

            diff < ONE_DAY * 2 -> {
                context.getString(R.string.yesterday)
            }

            diff < ONE_DAY * 30L -> {
                val days = diff / ONE_DAY
                "$days ${context.getString(R.string.one_day_ago)}"
            }

            diff < ONE_WEEK * 48L -> {
                // Months are counted as 30-day blocks, so 40 days gives 1.
                val months = diff / (ONE_DAY * 30L)
                "$months ${context.getString(R.string.one_month_ago)}"
            }

            else -> {
                // Years are counted as 365-day blocks, with no leap-day correction.
                val years = diff / (ONE_DAY * 365L)
                "$years ${context.getString(R.string.one_year_ago)}"
            }
        }
    }

    fun getPersianDayOfWeek(context: Context): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH is 0-based
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return DateConverter.getPersianDayOfWeek(context, year, month, day)
    }

    /**
     * Parses a UTC string in "yyyy-MM-dd'T'HH:mm:ss'Z'" format and returns
     * its epoch milliseconds as Float
     */
    fun parseTimeUTCToFloat(utcTime: String?): Float {
        if (utcTime.isNullOrBlank()) return 0f

        return try {
            // Format includes 'T' and 'Z'
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                // Always parse as UTC
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = format.parse(utcTime)

            // Same Float rounding as parseTimeToFloat: values near 1.7e12 ms are only accurate to
            // about 131 s.
            date?.time?.toFloat() ?: 0f
        } catch (e: Exception) {
            0f // Return 0 if parsing fails
        }
    }

    /**
     * Parses a shamsi date time string in "yyyy/MM/dd HH:mm" format
     * and converts it to gregorian date time string
     *
     * @param shamsiDateTime Date time string in "yyyy/MM/dd HH:mm" format
     * @return Gregorian date time string in "yyyy-MM-dd HH:mm:ss" format
     */
    fun shamsiDateTimeStringToGregorian(shamsiDateTime: String): String {
        try {
            val parts = shamsiDateTime.split(" ")
            if (parts.size == 2) {
                val datePart = parts[0]
                val timePart = parts[1]

                val dateComponents = datePart.split("/")
                val timeComponents = timePart.split(":")

                if (dateComponents.size == 3 && timeComponents.size == 2) {
                    val year = dateComponents[0].toInt()
                    val month = dateComponents[1].toInt()
                    val day = dateComponents[2].toInt()
                    val hour = timeComponents[0].toInt()
                    val minute = timeComponents[1].toInt()

                    // Any exception in this method returns ""; a wrong shape also ends with "".
                    return shamsiToGregorianDateTime(year, month, day, hour, minute)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("Error parsing Shamsi date time string: ${e.message}")
        }

        return ""
    }

}
