/*
 * Turns captured logcat text into GlucoseEntity objects, where each log line dumps an entity as
 * NewGlucoseEntity{key=value, ...}. The raw lines sit in the log string. parseMultipleLogEntries
 * splits that string into lines and hands each one to parseLogEntry. parseLogEntry cuts out the
 * brace-delimited attribute list, maps it by key, rounds glucose to one decimal and returns null
 * for a line it cannot turn into a complete entity. A private helper, parseDeviceTime, shortens a
 * device time string to hours and minutes, first with the shared formatters and otherwise with a
 * regex.
 */
package com.quavovan.data.fakeData

import com.zenlator.cgmlib.entity.GlucoseEntity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Singleton that holds the sample text and the parsing functions. Its only state is the two
 * formatters below, which every call reaches through the same instances. Nothing is cached: each
 * call to parseMultipleLogEntries reparses the whole text and builds new GlucoseEntity objects, so
 * changing a returned entity does not affect later results. SimpleDateFormat keeps working state
 * inside the instance while it parses or formats. The shared formatters therefore assume that
 * calls into parseDeviceTime do not overlap across threads.
 */
object GlucoseEntityParser {
    /**
     * Matches the layout that Date.toString produces: day name, month name, day of month, 24-hour
     * time, zone, year. Locale.US is needed because EEE and MMM are matched against English names.
     * Under a default locale with other month or day names, the parse would fail and
     * parseDeviceTime would drop to its regex fallback. The zzz field accepts a GMT offset such as
     * GMT+03:30, so the parsed Date is an exact instant rather than a wall-clock time.
     */
    private val inputDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
    /**
     * Formats hours and minutes on a 24-hour clock. No time zone is set, so SimpleDateFormat uses
     * the JVM default zone, and the result is the parsed instant in local time, not the wall time
     * written in the text. For example, 13:49:40 GMT+03:30 is 10:19:40 UTC: on a device set to UTC
     * the output is 10:19, while in a GMT+03:30 zone it stays 13:49. Seconds are dropped by
     * truncation, not rounded, so 13:49:59 still gives 13:49.
     */
    private val outputTimeFormat = SimpleDateFormat("HH:mm", Locale.US)

//log  נתונים גלמיים
 val log = """
Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 13:49:40 GMT+03:30 2025, data='sRgXaI79ye6VZDq0rA2MuMo1MOBEgKvhAgc=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.467 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 13:54:40 GMT+03:30 2025, data='sRgXbY79yeCVZDqwrGOMmrYsTjGcHl0hIgA=', glucose=106.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.467 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 13:59:40 GMT+03:30 2025, data='sRgXbI79yeWVZTqyrEOMjlK6gBqPf6q5Hro=', glucose=111.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:04:40 GMT+03:30 2025, data='sRgXc479yeSVZzqyrEGMha/2rErIjkcV8WA=', glucose=113.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:09:40 GMT+03:30 2025, data='sRgXco79yeWVZzqyrEOMgXvQ+J8iMBQTVtE=', glucose=111.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:14:40 GMT+03:30 2025, data='sRgXcI79yeeVZDqyrFiMjudfV22ITemp3m4=', glucose=108.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:19:40 GMT+03:30 2025, data='sRgXd479yeCVajqyrFiMkzxdGhvDho2VG6U=', glucose=106.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:24:40 GMT+03:30 2025, data='sRgXdo79yeKVZDqyrFiMmcCBgdny4yzzLvI=', glucose=102.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:29:40 GMT+03:30 2025, data='sRgXdY79yeKVZDqyrFqMmHdHC2SyGvxqIv4=', glucose=102.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:34:40 GMT+03:30 2025, data='sRgXe479yeGVZDq9rF2MnjcZlDlS2ojffgM=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:39:40 GMT+03:30 2025, data='sRgXeo79yeaVZTq9rEaMgSJMFEmWqWEl4V8=', glucose=109.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:44:40 GMT+03:30 2025, data='sRgXeY79yZuVZzq9rKuM7Tt0i6XlC40Pmik=', glucose=115.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.468 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:49:40 GMT+03:30 2025, data='sRgXeI79yZiVZjq9rE+MyVLMKbdVARDm604=', glucose=120.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:54:40 GMT+03:30 2025, data='sRgXfo79yZ6VZzqyrF2MPMUoY/wfPB+Tmrk=', glucose=124.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:59:40 GMT+03:30 2025, data='sRgXfY79yZ6VZDqyrGyMMaJr0RljitSa8Ec=', glucose=124.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:04:40 GMT+03:30 2025, data='sRgXfI79yZ2VZjqyrAaMLsjsj+wudoE3mzc=', glucose=126.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:09:40 GMT+03:30 2025, data='sRgXQ479yZyVYTqyrCeMGTzhWL036SHSdZ8=', glucose=127.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:14:30 GMT+03:30 2025, data='sRgXQY79yZ6VZjqwrBuMG+jg6wrhQG9XvIU=', glucose=124.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:19:30 GMT+03:30 2025, data='sRgXQI79yZ6VZzqwrCiMGYQ2aPkfXC5xhTM=', glucose=124.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:24:30 GMT+03:30 2025, data='sRgXR479yZ6VZjqwrDCMHCDoyZBQ7wVsmwE=', glucose=124.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:29:30 GMT+03:30 2025, data='sRgXRo79yZ+VYTqwrCSMJ56yJ8X6n2WsC9Q=', glucose=122.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:34:30 GMT+03:30 2025, data='sRgXRI79yZiVYTqwrAaMLlS1/9AQoleAijo=', glucose=120.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:39:30 GMT+03:30 2025, data='sRgXS479yZqVZzqwrFCMOeGaWn/iGpn4f9I=', glucose=117.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:44:30 GMT+03:30 2025, data='sRgXSo79yZqVYTqwrF+MOB2h1Nwu83vv6tw=', glucose=117.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.469 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:49:30 GMT+03:30 2025, data='sRgXSY79yeaVYTqwrFaM8VoPrcuamMQ/odI=', glucose=109.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:54:30 GMT+03:30 2025, data='sRgXT479yeKVZjq2rFGMj0O3ClgskZRQPSI=', glucose=102.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 14:59:30 GMT+03:30 2025, data='sRgXTo79yeaVZzq2rE2M24aLoRKQhHyx3ME=', glucose=109.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:04:30 GMT+03:30 2025, data='sRgXTY79yeaVYTq2rLmM26EGg6zOCLggtBw=', glucose=109.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:09:30 GMT+03:30 2025, data='sRgXTI79yeeVYTq2rK2M7ZkpGSUOhpMK00M=', glucose=108.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:14:40 GMT+03:30 2025, data='sRgXUo79yeGVYTq3rKaM/JwC2ry/iP9iuq8=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:19:40 GMT+03:30 2025, data='sRgXUY79yeGVZzq3rLqM80oiXqV5DoqIs1Y=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:24:40 GMT+03:30 2025, data='sRgXUI79yeGVYTq3rLqM/bIHPBrNdtu+Tck=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:29:40 GMT+03:30 2025, data='sRgXV479yeGVYDq2rL+M/UXj0TRa8ldTawU=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:34:40 GMT+03:30 2025, data='sRgXVY79yeCVYTq3rFuM6zoSsHZrLvJTOO8=', glucose=106.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:39:30 GMT+03:30 2025, data='sRgXVI79yeCVZjq3rK2M9FhcO+5b77+6dMQ=', glucose=106.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:44:30 GMT+03:30 2025, data='sRgXW479yeGVYTq3rLmM+VzAWaux71NmOOU=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.470 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:49:30 GMT+03:30 2025, data='sRgXWo79yeKVYDq3rEmM+CbtdDGhLG9DOcE=', glucose=102.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:54:30 GMT+03:30 2025, data='sRgXWI79yeOVYTq0rL2Mhit1GG4vPM02uT8=', glucose=100.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 15:59:30 GMT+03:30 2025, data='sRgXX479yeyVZjq0rEqMlAh9KlHzJBov3hE=', glucose=99.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:04:30 GMT+03:30 2025, data='sRgXXo79ye2VYTq0rFqMmVWpykXlLK6g0VY=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:09:30 GMT+03:30 2025, data='sRgXXY79ye6VYDq0rFeMpljptZq8Zm74IBI=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:14:30 GMT+03:30 2025, data='sRgXI479ye6VYTq0rFmMquIs2zUcgebC2Ak=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:19:30 GMT+03:30 2025, data='sRgXIo79ye+VZjq0rHKMt7nLUbWT2PPRUCo=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:24:30 GMT+03:30 2025, data='sRgXIY79ye+VYTq0rA2Mvl/71h5EmimA9qM=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:29:30 GMT+03:30 2025, data='sRgXII79yeqVYDq0rBCNZXXjqDECdbwNfWw=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:34:30 GMT+03:30 2025, data='sRgXJo79yfSVYTq0rCeNeF4KCx9RsY8OIBM=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:39:30 GMT+03:30 2025, data='sRgXJY79yfeVZDq0rGqNJCGoSC4s1BA4MIw=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.471 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:44:30 GMT+03:30 2025, data='sRgXJI79yfCVZzq0rE+NMsn728svB0sqRCI=', glucose=77.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:49:30 GMT+03:30 2025, data='sRgXK479yfGVZjq0rF2NweYUA4qZjdJkkJk=', glucose=75.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:54:30 GMT+03:30 2025, data='sRgXKY79yfKVZzq0rHCN1In/dfNYCk+wEJU=', glucose=73.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 16:59:30 GMT+03:30 2025, data='sRgXKI79yfKVZTq0rEWN32GMvxbIPU4KCl0=', glucose=73.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:04:30 GMT+03:30 2025, data='sRgXL479yfGVZzq0rEGN1Mz+ml+zZlr6R2o=', glucose=75.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:09:30 GMT+03:30 2025, data='sRgXLo79yfCVZjq0rEiNOuKTRyF8uzme8L8=', glucose=77.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:14:30 GMT+03:30 2025, data='sRgXLI79yfaVZjq0rEmNLpkh/t180qVWmA4=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:19:30 GMT+03:30 2025, data='sRgXM479yeuVZzq0rB+ND9C47UIf1sMCNw4=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:24:30 GMT+03:30 2025, data='sRgXMo79ye+VYTq0rCCNW4pefIkZMHFgJvQ=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:29:30 GMT+03:30 2025, data='sRgXMY79ye+VYzq0rGqNSqXRiMfPHQKe2RE=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:34:30 GMT+03:30 2025, data='sRgXN479ye6VYTq3rF+NSbhNbYNS8FQR4sk=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:39:30 GMT+03:30 2025, data='sRgXNo79ye+VZzq3rCSNZNcd7ke5lvotQDY=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:44:30 GMT+03:30 2025, data='sRgXNY79yeqVZjq3rC2Ne96E0U1dKtyfz0k=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:49:30 GMT+03:30 2025, data='sRgXNI79yfWVZjq3rAiNGV+lPIW5YFaactM=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.472 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:54:30 GMT+03:30 2025, data='sRgXOo79yfeVZzq3rHuNL4+xllLKG2pF9d8=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 17:59:30 GMT+03:30 2025, data='sRgXOY79yfeVZTq3rGONKBiW1wma/sjA1lY=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:04:30 GMT+03:30 2025, data='sRgXOI79yfeVZDq3rFKNNzyX/8FZ2z+l2wE=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:09:30 GMT+03:30 2025, data='sRgXP479yfWVZzq3rGiNIZOu42LO4Atg2po=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:14:30 GMT+03:30 2025, data='sRgXPY79yemVZjq2rAKNZReWgJg3DRJ7dsA=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:19:30 GMT+03:30 2025, data='sRgXPI79yeOVZzq2rF6Mo/VWueQ1siPq/EE=', glucose=100.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:24:30 GMT+03:30 2025, data='sRgXA479yeCVZjq2rGeMlU3zfEm0JndKV2M=', glucose=106.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:29:30 GMT+03:30 2025, data='sRgXAo79yeWVYDq2rFOM8Dbr9U0ZY0PJV3E=', glucose=111.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:34:30 GMT+03:30 2025, data='sRgXAI79yZuVYTq2rHmM384u5OSCuSrov2A=', glucose=115.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:39:30 GMT+03:30 2025, data='sRgXB479yeeVZjq2rE+M/8OIMqyvtq5YFlw=', glucose=108.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.473 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:44:30 GMT+03:30 2025, data='sRgXBo79yeOVYTq2rGGMoy1EwLi+/Dm6XLc=', glucose=100.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:49:30 GMT+03:30 2025, data='sRgXBY79yeiVYTq2rCmNYI2wVIG3pmGtBy0=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:54:30 GMT+03:30 2025, data='sRgXC479yfWVZzq2rAeNEPGMJaImXE+il78=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 18:59:30 GMT+03:30 2025, data='sRgXCo79yfCVajq2rEKNM/IzB2LN7SZbbFY=', glucose=77.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:04:30 GMT+03:30 2025, data='sRgXCY79yfCVZTq2rEiNP8fmZ6W+Cd+Kc7c=', glucose=77.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:09:30 GMT+03:30 2025, data='sRgXCI79yfeVZzq2rKmNNbhvxG50vc8qxoU=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:14:30 GMT+03:30 2025, data='sRgXDo79yfSVZDqzrK+NLb+BN4f60NOWcwY=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:19:30 GMT+03:30 2025, data='sRgXDY79yfSVajqzrLKNN13o7Pui4MQByhI=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:24:30 GMT+03:30 2025, data='sRgXDI79yeqVZDqzrHWNEvm7Z6tLAJmSkoI=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:29:30 GMT+03:30 2025, data='sRgXE479yemVZzqzrH6NAjchXhB1SLvpgl4=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:34:30 GMT+03:30 2025, data='sRgXEY79ye2VZDq9rHeNYv4s8gojhfQOkWQ=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:39:30 GMT+03:30 2025, data='sRgXEI79ye2VZTq9rAiNYYWjzhcbUZZ3s/U=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:44:30 GMT+03:30 2025, data='sRgXF479yeyVZDq9rBaNZ2vIytrqKSdhJeg=', glucose=99.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.474 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:49:30 GMT+03:30 2025, data='sRgXFo79ye2VZjq9rCaNZ99zDrH9AMzwXyI=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:54:30 GMT+03:30 2025, data='sRgXFI79ye6VZzqyrCuNbpD0FOAM/efvHTs=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 19:59:30 GMT+03:30 2025, data='sRgXG479yeiVZDqyrDCNeQdqgQDEZW4GyMw=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:04:30 GMT+03:30 2025, data='sRgXGo79yeiVZzqyrDGNBZClQ6wLcvOErOQ=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:09:30 GMT+03:30 2025, data='sRgXGY79ye+VYTqyrDaNavs0TroZi0Nk6rU=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:14:30 GMT+03:30 2025, data='sRgXH479yeyVZjq9rCGNUSu/6pDen0mBP60=', glucose=99.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:19:30 GMT+03:30 2025, data='sRgXHo79yeGVZzq9rG2NRQyywWFPFP4Nipg=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:24:30 GMT+03:30 2025, data='sRgXHY79yeCVYTq9rEqMsc7oyf32beqICeU=', glucose=106.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:29:30 GMT+03:30 2025, data='sRgXHI79yeeVYDq9rFmMq6BDWhkK8v7NCFQ=', glucose=108.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:34:30 GMT+03:30 2025, data='sRgX4o79yeeVYTq9rFWMriVCJFL6EszRS7g=', glucose=108.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:39:30 GMT+03:30 2025, data='sRgX4Y79yeeVZjq9rE+Moc5vuZf6cjx8Pt0=', glucose=108.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.475 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:44:30 GMT+03:30 2025, data='sRgX4I79yeGVYDq9rFeMtNFHazbYOjXraVU=', glucose=104.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:49:30 GMT+03:30 2025, data='sRgX5479yeKVYDq9rASMu0VfpMbup/mjnEE=', glucose=102.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:54:30 GMT+03:30 2025, data='sRgX5Y79yeyVYTq9rHONTjKjBzirKYLxv/c=', glucose=99.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 20:59:30 GMT+03:30 2025, data='sRgX5I79ye2VZzq9rBCNUSfV4C92ukFkpDg=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:04:30 GMT+03:30 2025, data='sRgX6479ye6VYTq9rC6NZWszwTWf84ZSvGI=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:09:30 GMT+03:30 2025, data='sRgX6o79ye+VYDq9rDSNamgnJlOTHMr2nSQ=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:14:30 GMT+03:30 2025, data='sRgX6I79yemVYTqwrDONeDSezflJtkM+4E0=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:19:30 GMT+03:30 2025, data='sRgX7479yeqVZzqwrBWNBmwVLwcmr379C1Q=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:24:30 GMT+03:30 2025, data='sRgX7o79yeqVZjqwrBONAHl9UYREDEKMwGo=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:29:30 GMT+03:30 2025, data='sRgX7Y79yemVYTqwrB2NA1T0TRSluQapyfc=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:34:30 GMT+03:30 2025, data='sRgX8479yemVZjqwrBWNA7IM0BeL+WGsb3c=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:39:30 GMT+03:30 2025, data='sRgX8o79yemVZDqwrA6ND9QpqIbQWTt0BGw=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:44:30 GMT+03:30 2025, data='sRgX8Y79ye+VZjqwrCSNY0nIygTzZt96zAU=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:49:30 GMT+03:30 2025, data='sRgX8I79ye2VYTqwrA+NSrF/tITyxJTbLw4=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:54:30 GMT+03:30 2025, data='sRgX9o79yeyVYTqwrHqNSnC0CNGb0CXXLP0=', glucose=99.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.476 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 21:59:30 GMT+03:30 2025, data='sRgX9Y79ye6VZzqwrAeNYd5bc9PjbHIgAuw=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:04:30 GMT+03:30 2025, data='sRgX9I79yeiVYTqwrDaNcXInp0VMr1fxDlM=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:09:30 GMT+03:30 2025, data='sRgX+479yemVYTqwrCaNB2/jjSN3Z3TcKdY=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:14:30 GMT+03:30 2025, data='sRgX+Y79yemVZjqwrCGNBnNGD9eRu/QOcYA=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:19:30 GMT+03:30 2025, data='sRgX+I79yemVZDqwrCiNBP3MeyBDMBj6Na0=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:24:30 GMT+03:30 2025, data='sRgX/479yeiVZjqwrDKNf5Gd8LBQK/fBpjU=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:29:30 GMT+03:30 2025, data='sRgX/o79ye+VYTqwrBGNdV1yIVH5GcM5tdI=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:34:30 GMT+03:30 2025, data='sRgX/I79ye6VYTqwrG2NZcKYWleB18T0TZ8=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:39:30 GMT+03:30 2025, data='sRgXw479ye2VZzqwrHaNXMRmaosEqSd+2RU=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:44:30 GMT+03:30 2025, data='sRgXwo79yeyVYTqwrAKNVgmzdpHpm6vdeFs=', glucose=99.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:49:30 GMT+03:30 2025, data='sRgXwY79yeyVYTqwrAaNUAuvRRmonYJeUg4=', glucose=99.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:54:30 GMT+03:30 2025, data='sRgXx479ye2VYTqwrHONUrGjFXQNlvpqkAU=', glucose=97.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 22:59:30 GMT+03:30 2025, data='sRgXxo79yeiVZzqwrHKNBie1oQhZfU8sJMI=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:04:30 GMT+03:30 2025, data='sRgXxY79yeuVZjqwrGeNLe2VMt0TlkQ3jW4=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.477 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:09:30 GMT+03:30 2025, data='sRgXxI79yfaVZjqwrFaNwnbblABHAYpQgc4=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:14:30 GMT+03:30 2025, data='sRgXyo79yfGVZzqwrGeN5SYt6Zdclmr58kE=', glucose=75.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:19:30 GMT+03:30 2025, data='sRgXyY79yfWVZDqwrEqNOlmrCVGN1XgU4hQ=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:24:30 GMT+03:30 2025, data='sRgXyI79yfWVZjqwrFeNzunkGDMzT472XRQ=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:29:30 GMT+03:30 2025, data='sRgXz479yfaVYTqwrEyN3RDpwE9xM7UDxpQ=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:34:30 GMT+03:30 2025, data='sRgXzY79yfSVZjq/rFKN0JGtd97N4O0Ht4w=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:39:30 GMT+03:30 2025, data='sRgXzI79yeuVZDq+rFWNybkQjIop4z5aCQA=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:44:30 GMT+03:30 2025, data='sRgX0479yeiVZjq+rGCNJxZo44zrK92aVTw=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:49:30 GMT+03:30 2025, data='sRgX0o79yeiVYTq+rLKNLQejcj0hfHXpbrM=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:54:30 GMT+03:30 2025, data='sRgX0I79ye+VYTq/rFaNGqJDW1cJ08t5TY0=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Tue Apr 15 23:59:30 GMT+03:30 2025, data='sRgX1479ye+VZjq/rAONHR4V6WavhqtjGfE=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:04:30 GMT+03:30 2025, data='sRgX1o79ye+VYDq/rG+NHfMYfPQCzrj8ijU=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:09:30 GMT+03:30 2025, data='sRgX1Y79yeiVYDq/rG2NIRm8tvfISpIhics=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:14:30 GMT+03:30 2025, data='sRgX2479yeqVYDq9rG+NLxnFV8hmMPcDHd8=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.478 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:19:30 GMT+03:30 2025, data='sRgX2o79yeqVZjq9rFmNL6E9uaqE4AAneBk=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:24:30 GMT+03:30 2025, data='sRgX2Y79yeqVYDq9rHONLUr4zqSDu4rJPsQ=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:29:30 GMT+03:30 2025, data='sRgX2I79yeqVYzq9rGaNI4L1GP6GMo60JHI=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:34:30 GMT+03:30 2025, data='sRgX3o79yeuVYDqyrKuNK7ynCazoKZGMW0g=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:39:30 GMT+03:30 2025, data='sRgX3Y79yfSVZjqyrEqNw4nrQxZJILgLRl4=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:44:30 GMT+03:30 2025, data='sRgX3I79yeuVYDqyrFuNN5VzA9zUA7OnjTI=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:49:30 GMT+03:30 2025, data='sRgXo479yeqVYjqyrGCNJeiKPsqQCf4VUlQ=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:54:30 GMT+03:30 2025, data='sRgXoY79yeuVYDqwrKeNIvyhV6T8ih/JMdw=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 00:59:30 GMT+03:30 2025, data='sRgXoI79yeuVZjqwrEaNNr6DatLNJcK++9M=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:04:30 GMT+03:30 2025, data='sRgXp479yfSVYTqwrLqNOw2tzTBnPnAxCdk=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:09:30 GMT+03:30 2025, data='sRgXpo79yfWVYDqwrGSNP/lISv1LllzHNv0=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:14:30 GMT+03:30 2025, data='sRgXpI79yfWVYTqwrHCNPSFm4xMfd5sldVM=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.479 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:19:30 GMT+03:30 2025, data='sRgXq479yfaVZzqwrE6NzbeqKXEzG6N4TlA=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:24:30 GMT+03:30 2025, data='sRgXqo79yfaVYTqwrEyN10X50b9xt5C0y9M=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:29:30 GMT+03:30 2025, data='sRgXqY79yfeVYDqwrGeN1miE73fFXIma/fg=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:34:30 GMT+03:30 2025, data='sRgXr479yfaVYTqwrG2N03lLYEOgAP/xUPQ=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:39:30 GMT+03:30 2025, data='sRgXro79yfeVZzqwrFiN2modWySi2fL8naE=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:44:30 GMT+03:30 2025, data='sRgXrY79yfeVYTqwrG+N4JE+pCHgihod1rw=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:49:30 GMT+03:30 2025, data='sRgXrI79yfaVYDqwrAWN5Av89UQNxkNmK3Y=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:54:30 GMT+03:30 2025, data='sRgXso79yfWVYTqwrK6N3WZVqFlXrDb9aaQ=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 01:59:30 GMT+03:30 2025, data='sRgXsY79yeqVXjqwr6mNK+48s11tIK8BHM8=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:04:30 GMT+03:30 2025, data='sRgXsI79yeiVVzqwqE2NIUXOMm6aruU5lyY=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.480 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:09:30 GMT+03:30 2025, data='sRgXt479yeiVVzqwr0ONKaq8uVCt3RkcW1o=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:14:30 GMT+03:30 2025, data='sRgXtY79yeqVWTqwrteNMvPFC/AsNa1wUpM=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:19:30 GMT+03:30 2025, data='sRgXtI79yfSVdzqwrPKNwRS0/EsfRcogKS8=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:24:30 GMT+03:30 2025, data='sRgXu479yfWVcTqwrL+N1E/waAjjXT9vCJo=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:29:30 GMT+03:30 2025, data='sRgXuo79yfWVbTqwrE6Nz/9DMdvfGRzmB5g=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:34:30 GMT+03:30 2025, data='sRgXuI79yeuVbzq9rKyNOP4Ib4K0bM56hUw=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:39:30 GMT+03:30 2025, data='sRgXv479yemVbzq9rFaNLlZv70m4YZezwE0=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:44:30 GMT+03:30 2025, data='sRgXvo79ye6VaDq9rBKNFsRmEtPWiP77tGg=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:49:30 GMT+03:30 2025, data='sRgXvY79ye+Vazq9rHiNEVNUTo3s6uRj8zY=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:54:30 GMT+03:30 2025, data='sRgXg479ye+VajqzrBuNAThLw5l3jMfTrzw=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 02:59:30 GMT+03:30 2025, data='sRgXgo79ye6VazqzrDiNdF2/C6UpJHWky7k=', glucose=95.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:04:30 GMT+03:30 2025, data='sRgXgY79ye+VajqzrDKNf2nX+ypUp4b1YhA=', glucose=93.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:09:30 GMT+03:30 2025, data='sRgXgI79yemVZTqzrA6NClJumUp7JEsq3p8=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:14:30 GMT+03:30 2025, data='sRgXho79yeuVZTqwrACNIQdj10RLdwkMMH8=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.481 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:19:30 GMT+03:30 2025, data='sRgXhY79yfWVazqwrEKNN+H5YeKZHhoKe2U=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:24:30 GMT+03:30 2025, data='sRgXhI79yfWVZTqwrFKNPcIKtMhn6PfalF8=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:29:30 GMT+03:30 2025, data='sRgXi479yfWVZDqzrEiNOZEFTbf+eHDhHv4=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:34:30 GMT+03:30 2025, data='sRgXiY79yfWVZDqwrLSNOvqv8nXKq80vEQU=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:39:30 GMT+03:30 2025, data='sRgXiI79yfSVajqwrEWNP5xITEnbFaR9Ggk=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:44:30 GMT+03:30 2025, data='sRgXj479yfSVZDqwrEWNPaQ8EqIkCYviU0w=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:49:30 GMT+03:30 2025, data='sRgXjo79yfaVZzqwrF2N3cIYVUWMK1iLumU=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:54:30 GMT+03:30 2025, data='sRgXjI79yfeVZTqwrGCN4teSF0i8MHTTKbs=', glucose=79.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 03:59:30 GMT+03:30 2025, data='sRgXk479yfGVaDqwrGWNhzWbWfhAbGLthII=', glucose=75.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:04:30 GMT+03:30 2025, data='sRgXko79yfGVajqwrEWNi15dG4hL6OT7zoc=', glucose=75.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:09:30 GMT+03:30 2025, data='sRgXkY79yfCVZTqwrFiN/hLlzYlk0ZLJB5s=', glucose=77.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:14:30 GMT+03:30 2025, data='sRgXl479yfaVZTqzrEaN86zDrMh2xAwRCAg=', glucose=81.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:19:30 GMT+03:30 2025, data='sRgXlo79yeuVajqzrEaNy3TG39s0jerInPA=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.482 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:24:30 GMT+03:30 2025, data='sRgXlY79yeqVZDqzrEiN1o78SvZ8WvfLXbI=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:29:30 GMT+03:30 2025, data='sRgXlI79yeqVZDqzrEmN2znVVV5hpngf1fY=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:34:30 GMT+03:30 2025, data='sRgXmo79yeqVZTqyrEqN3Rixc3BYpdFxhAc=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:39:30 GMT+03:30 2025, data='sRgXmY79yemVajqyrFGNwsHm3yqagZoZ3ts=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:44:30 GMT+03:30 2025, data='sRgXmI79yeqVZzqyrESN1H/nbkJpIdd61WE=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:49:30 GMT+03:30 2025, data='sRgXn479yeqVZzqyrEqNyUm2Cd0IkE8Emwk=', glucose=88.200005, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:54:30 GMT+03:30 2025, data='sRgXnY79yeiVZzq9rGuNNmsDoPjFRW976Ok=', glucose=91.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 04:59:30 GMT+03:30 2025, data='sRgXnI79yemVZTq9rFSNwwaLliaR8au2WYQ=', glucose=90.0, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 05:04:30 GMT+03:30 2025, data='sRgWY479yeuVZzq9rGSN0fbyy2i7GwsajHc=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 05:09:30 GMT+03:30 2025, data='sRgWYo79yfWVZzq9rHyN4JWmUMbATp677es=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.483 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 05:14:30 GMT+03:30 2025, data='sRgWYI79yfWVZDqyrASN4rZMhmvOfeqiEsE=', glucose=82.799995, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.484 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 05:19:30 GMT+03:30 2025, data='sRgWZ479yfSVajqyrGaN0nxsunDzcms+xUk=', glucose=84.6, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.484 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 05:24:30 GMT+03:30 2025, data='sRgWZo79yeuVZDqyrG2N3ejVWmNoFPeTJRg=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.484 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 05:29:30 GMT+03:30 2025, data='sRgWZY79yeuVZzqyrHWN3go1uOBLeg168CY=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38595985ccc92f74'}
2025-05-10 15:39:54.484 11368-11368 convertToChartEntries   com.zenlator.equilbletest         E  Entity: NewGlucoseEntity{deviceTime=Wed Apr 16 05:34:30 GMT+03:30 2025, data='sRgWa479yeuVZDq8rHeN5pRUVaRdS4tXpmM=', glucose=86.4, deviceSn='XB2C3V', sensorId='d357546cdae1e8bc38
    """.trimIndent()
// פונקציה עם שגרה של המרת הזמן לפורמט המובן לנו "HH:MM"
    private fun parseDeviceTime(timeString: String): String {
        // Takes a device time string and returns it as HH:mm, or largely unchanged when no time
        // can be found in it. removeSurrounding strips a double quote only when the string both
        // starts and ends with one. A string quoted on both sides loses both quotes. A string with
        // a quote on one side only keeps it, which then makes the strict formatter below fail and
        // sends the string to the regex path. The function works on a plain string and never
        // touches an entity.
        val cleaned = timeString.removeSurrounding("\"")
        // The try is used as an expression, so its value becomes the return value. That value is
        // either the formatted text from the parse path or whatever the catch block chooses. The
        // catch takes any Exception, which includes ParseException for text that does not fit the
        // input pattern. Malformed input therefore never makes this function throw; it only
        // changes which path produces the answer.
        return try {
            // DateFormat.parse(String) reads from the start of the text and may stop before its
            // end, so trailing characters after the year are ignored. Leading text before the day
            // name, a reordered field or a non-English month name makes it throw instead. Because
            // SimpleDateFormat is lenient by default, out-of-range fields such as minute 61 roll
            // over into the next hour rather than failing. The GMT offset in the text is applied
            // to give the instant.
            val date = inputDateFormat.parse(cleaned)
            // Converts the instant to the JVM default zone before taking hours and minutes, so the
            // offset in the input can change the hour and even the day. Example: 00:04:30
            // GMT+03:30 is 20:34:30 UTC on the previous day, so on a UTC device the result is
            // 20:34. The reading has moved to the previous calendar day, though only the clock
            // time is returned and that shift is invisible to the caller.
            outputTimeFormat.format(date)
        } catch (e: Exception) {
            // fallback regex במקרה של שגיאה
            val timeRegex = Pattern.compile("\\d{2}:\\d{2}:\\d{2}")
            // Reached only after the formatter has thrown. The pattern needs exactly two digits
            // around each colon, so 13:49:40 matches but 9:05:00 does not. The Pattern is compiled
            // again on every fallback call. matcher only prepares the search over the
            // quote-stripped text; nothing is consumed until find runs.
            val matcher = timeRegex.matcher(cleaned)
            // find scans the whole string and stops at the first hh:mm:ss run, so when several
            // times appear, the earliest one wins. If a full logcat line were passed, the first
            // match would be the logcat time 15:39:54 near the start of the line, not the device
            // time inside the entity dump. A millisecond suffix such as .467 after the seconds
            // does not stop the match.
            if (matcher.find()) {
                // group() is the whole match and always eight characters long, so characters 0 to
                // 4 are hh:mm; for example, 13:49:40 becomes 13:49. Unlike the formatter path,
                // this keeps the wall time written in the string and ignores any zone or offset.
                // The two paths can therefore give different hours for the same instant on a
                // device that is not in the zone named in the text.
                matcher.group().substring(0, 5)
            } else {
                // With no recognizable time, the quote-stripped input comes back as it is, so the
                // caller can receive text that is not in HH:mm form. The function never returns
                // null and never throws. Callers that need a guaranteed HH:mm value must check the
                // shape of the result themselves.
                cleaned
            }
        }
    }
    // מפרק שורת לוג ל-GlucoseEntity

    fun parseLogEntry(logEntry: String): GlucoseEntity? {
        // Compiled again on every call. The capture group is reluctant, so it ends at the first
        // closing brace after the marker. The attribute values in the log contain no braces, so
        // the group then holds exactly the comma-separated attributes. The prefix must match
        // character for character, including the single space after the colon and the type name
        // NewGlucoseEntity, so a dump of a differently named type or with other spacing is not
        // recognized.
        val entityRegex = Pattern.compile("Entity: NewGlucoseEntity\\{(.*?)\\}")
        // The matcher works on the whole line as given, with no trimming, so leading logcat
        // columns and trailing spaces stay in the searched text.
        val matcher = entityRegex.matcher(logEntry)
        // find is used rather than matches, so the marker may sit anywhere in the line. The first
        // line of the log begins directly with Entity, while the later lines carry the logcat
        // timestamp, ids, tag and level before it; both are accepted. Only the first dump in a
        // line is used. With no match the method falls through to the final return null, so blank
        // lines, lines cut off before their closing brace and unrelated output produce null
        // without an exception.
        if (matcher.find()) {
            // Group 1 always takes part when find succeeds, so the non-null assertion cannot fire
            // here. The group can still be empty, as for NewGlucoseEntity{}. The split below then
            // yields a single empty piece with no equals sign.
            val attributesString = matcher.group(1)!!
            // Splits on comma plus space, then splits each piece at its first equals sign only.
            // limit 2 keeps the rest of the value intact, which matters for data, whose values end
            // in = signs. Single quotes are removed only when a value has them on both sides:
            // deviceSn='X' becomes X, while glucose=95.4 stays 95.4. deviceTime contains spaces
            // but no comma-space, so it stays one piece. A piece without an equals sign has no
            // index 1, and the IndexOutOfBoundsException is raised outside the try below, so it
            // reaches the caller. associate keeps the last value for a repeated key.
            val attributes = attributesString.split(", ")
                .map { it.split("=", limit = 2) }
                .associate { it[0] to it[1].removeSurrounding("'") }

            // Everything inside this try that fails turns into a null result instead of an
            // exception. That covers number parsing, the GlucoseEntity constructor and each
            // property setter. The return statements inside the block are returns from
            // parseLogEntry itself, so when a key is missing they leave the method directly and
            // never produce a value for the try expression.
            return try {
// נחפש ערכים לגלוקוז
                val glucoseStr = attributes["glucose"]?: return null
                // A missing glucose key has already returned null on the line above. toFloat uses
                // Float.parseFloat, which ignores the device locale: it accepts forms such as
                // 95.4, 1.06e2 or NaN, but throws NumberFormatException for 95,4 or for an empty
                // value, and the catch below turns that into null. The value is held as Float,
                // which is why readings such as 106.200005 carry binary rounding noise. The next
                // steps tidy that into one decimal.
                val glucoseFloat = glucoseStr.toFloat()

                // apply is inline, so each return null inside it returns from parseLogEntry and
                // the partly filled entity is discarded. A non-null result therefore has all five
                // fields set from the line. The fields are assigned in this order, so a missing
                // deviceSn is only noticed after deviceTime, data and glucose have been written to
                // the discarded object. Keys in the line other than these five are ignored without
                // error.
                return GlucoseEntity().apply {
                    // Stored as the full raw text: day name, month, day, time with seconds, GMT
                    // offset and year. It is not passed through parseDeviceTime here, so the
                    // entity keeps the offset and seconds. Code that wants HH:mm has to convert
                    // this string itself.
                    deviceTime = attributes["deviceTime"] ?: return null
                    // Copied as the quote-stripped string, with no decoding or length check and
                    // with its trailing = signs kept.
                    data = attributes["data"] ?: return null
                    // String.format without a Locale uses the default locale, and rounds half-up
                    // to one decimal after widening the float to double. So 106.200005 becomes
                    // 106.2, 109.799995 becomes 109.8, 124.200005 becomes 124.2 and 95.4 stays
                    // 95.4. On a device whose locale uses a decimal comma, the same reading is
                    // stored as 106,2. The stored glucose is this text, not the float that was
                    // parsed above.
                    glucose = String.format("%.1f", glucoseFloat)
                    // Quote-stripped serial text. A missing key ends the parse with null even
                    // though the three earlier fields were already filled in.
                    deviceSn = attributes["deviceSn"] ?: return null
                    // Last required field. Once it is set, apply returns the entity and the outer
                    // return passes it out of the try and the method.
                    sensorId = attributes["sensorId"] ?: return null
                }
            } catch (e: Exception) {
                // Any Exception raised after the attribute map was built ends here, and its cause
                // is discarded. A caller therefore cannot tell a malformed glucose number from a
                // failure inside GlucoseEntity, and the line is treated exactly like one that
                // never matched the regex.
                null
            }
        }
        // Reached only when the regex found no entity dump anywhere in the line.
        return null
    }
    /**
     * Returns every entity that can be parsed from the log text, in the order the lines appear.
     * That is logging order, not deviceTime order: the captured text has stretches where the
     * device time jumps backwards. Callers that need a time series must sort the result
     * themselves. No de-duplication is done, so two lines with identical fields give two separate
     * entities.
     */
    fun parseMultipleLogEntries(): List<GlucoseEntity> {
        // The string is split on \n only, so a trailing carriage return would sit after the
        // closing brace and would not disturb the regex. trimIndent has already dropped the blank
        // first and last lines of the raw string. Any remaining blank or unmatched line yields
        // null, and mapNotNull drops it, so the list can be shorter than the line count or even
        // empty. The only exception that can escape is the one from a malformed attribute list
        // inside parseLogEntry.
        return log.split("\n").mapNotNull { parseLogEntry(it) }
    }
}
