/*
 * Converts between dates and "yyyy-MM-dd HH:mm:ss" text in the JVM default zone, and finds the
 * midnight of a day some number of days from a given date.
 */
package com.zenlator.cgmlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public enum DateFormat {
        ALL_TIME("yyyy-MM-dd HH:mm:ss");

        final String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }
    }

    /** null for text that does not match the format. */
    public static Date stringToDate(String text, DateFormat format) {
        try {
            // A new formatter on every call means no formatter state is shared between threads;
            // Locale.US keeps digits ASCII.
            return new SimpleDateFormat(format.pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date, DateFormat format) {
        return new SimpleDateFormat(format.pattern, Locale.US).format(date);
    }

    /** Midnight (local time) of the day dayOffset days after date's day. */
    public static Date getNextDayZeroTime(Date date, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Clearing the time of day before adding makes the offset count whole calendar days: 15:30
        // with offset 1 gives 00:00 the next day, and offset 0 gives that day's own midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // add carries into the month and year, so day 31 of a 31-day month plus 1 gives day 1 of
        // the next month.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.getTime();
    }
}
