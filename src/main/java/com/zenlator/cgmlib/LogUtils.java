/*
 * Sends each library message to logcat under the "cgmlib" tag while logging is on, and always
 * passes the same level and text to CgmManager. The short and long method names are aliases that
 * differ only in the level they pass.
 */
package com.zenlator.cgmlib;

import android.util.Log;

/**
 * The library's log: written to logcat while enabled, and always handed to the log listener that
 * CgmManager.setLogListener set.
 */
public class LogUtils {
    private static final String TAG = "cgmlib";
    /**
     * Static and true by default. It switches only the logcat output, never the hand-off to
     * CgmManager.
     */
    private static boolean enable = true;

    public static void setEnable(boolean value) {
        enable = value;
    }

    private static void log(int level, String msg) {
        if (enable) {
            Log.println(level, TAG, msg);
        }
        // Runs on every call, so CgmManager.getInstance() is reached for each message even when
        // logcat output is off.
        CgmManager.getInstance().log(level, msg);
    }

    public static void v(String msg) {
        log(Log.VERBOSE, msg);
    }

    public static void d(String msg) {
        log(Log.DEBUG, msg);
    }

    /**
     * Same level as d; only the name differs.
     */
    public static void debug(String msg) {
        log(Log.DEBUG, msg);
    }

    public static void i(String msg) {
        log(Log.INFO, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, msg);
    }

    public static void error(String msg) {
        log(Log.ERROR, msg);
    }

    /**
     * Debug level, with "OTA " put in front so these lines can be told apart from other debug
     * output.
     */
    public static void otaDebug(String msg) {
        log(Log.DEBUG, "OTA " + msg);
    }
}
