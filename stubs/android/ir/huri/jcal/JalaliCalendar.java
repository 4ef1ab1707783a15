/*
 * Stand-in for the JalaliCalendar library (ir.huri.jcal, not served by any registry here): a small
 * working replacement with the members the app calls. Dates convert through the Julian day number
 * with the 33-year-cycle rules of the Persian (Jalali) calendar; months run 1 to 12.
 */
package ir.huri.jcal;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class JalaliCalendar {
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097,
            2192, 2262, 2324, 2394, 2456, 3178};

    private int year;
    private int month;
    private int day;

    public JalaliCalendar() {
        this(new Date());
    }

    public JalaliCalendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public JalaliCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        fromJulianDay(gregorianToJulianDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
    }

    public JalaliCalendar(GregorianCalendar calendar) {
        this(calendar.getTime());
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The date days after this one (before it when negative). */
    public JalaliCalendar getDateByDiff(int days) {
        JalaliCalendar result = new JalaliCalendar(year, month, day);
        result.fromJulianDay(toJulianDay() + days);
        return result;
    }

    /** The same day in the Gregorian calendar, at midnight local time. */
    public GregorianCalendar toGregorian() {
        int[] g = julianDayToGregorian(toJulianDay());
        return new GregorianCalendar(g[0], g[1] - 1, g[2]);
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", year, month, day);
    }

    // ---- conversion

    private static int div(int a, int b) {
        return a / b;
    }

    private static int mod(int a, int b) {
        return a - a / b * b;
    }

    /** {leap years since the cycle's start (leap flag), Gregorian year, March day of Nowruz}. */
    private static int[] cycle(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += div(jump, 33) * 8 + div(mod(jump, 33), 4);
            jp = jm;
        }
        int n = jy - jp;
        leapJ += div(n, 33) * 8 + div(mod(n, 33) + 3, 4);
        if (mod(jump, 33) == 4 && jump - n == 4) leapJ += 1;
        int leapG = div(gy, 4) - div((div(gy, 100) + 1) * 3, 4) - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + div(jump + 4, 33) * 33;
        int leap = mod(mod(n + 1, 33) - 1, 4);
        if (leap == -1) leap = 4;
        return new int[]{leap, gy, march};
    }

    private int toJulianDay() {
        int[] r = cycle(year);
        return gregorianToJulianDay(r[1], 3, r[2]) + (month - 1) * 31 - div(month, 7) * (month - 7) + day - 1;
    }

    private void fromJulianDay(int jdn) {
        int gy = julianDayToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] r = cycle(jy);
        int k = jdn - gregorianToJulianDay(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                year = jy;
                month = 1 + div(k, 31);
                day = mod(k, 31) + 1;
                return;
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) k += 1;
        }
        year = jy;
        month = 7 + div(k, 30);
        day = mod(k, 30) + 1;
    }

    private static int gregorianToJulianDay(int gy, int gm, int gd) {
        int d = div((gy + div(gm - 8, 6) + 100100) * 1461, 4) + div(153 * mod(gm + 9, 12) + 2, 5) + gd - 34840408;
        return d - div(div(gy + 100100 + div(gm - 8, 6), 100) * 3, 4) + 752;
    }

    private static int[] julianDayToGregorian(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + div(div(4 * jdn + 183187720, 146097) * 3, 4) * 4 - 3908;
        int i = div(mod(j, 1461), 4) * 5 + 308;
        int gd = div(mod(i, 153), 5) + 1;
        int gm = mod(div(i, 153), 12) + 1;
        int gy = div(j, 1461) - 100100 + div(8 - gm, 6);
        return new int[]{gy, gm, gd};
    }
}
