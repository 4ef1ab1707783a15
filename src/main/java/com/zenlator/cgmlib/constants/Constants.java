package com.zenlator.cgmlib.constants;

/**
 * Library-wide state shared by CgmManager, CgmMode and the upload loop.
 */
public class Constants {
    /** Glucose slots in one day: one every 5 minutes. */
    public static final int ONE_DAY_NUM_GLUCOSE = 288;

    public static boolean isForceDelete = false;
    public static boolean hasOTAProcess = false;
    public static boolean hasNeedGetBroadcast = true;
    public static boolean hasOtaConnectTimeout = false;
    public static long mStartTimeOta = 0;
    public static String oldVersion = "";
    public static String concurrentVersion = "";
    public static int oldEt = 0;

    /** Which of the maker's two clouds the app secret selects: 0 or 1. */
    public static int API_FROM = 0;

    /**
     * The maker's cloud, from the settings cgmlib.host (API_FROM 0) and cgmlib.host.1 (API_FROM 1);
     * both point at this machine, where the backend stand-in serves its paths.
     */
    public static String getHost() {
        String host = System.getProperty("cgmlib.host", "http://127.0.0.1:8765");
        return API_FROM == 0 ? host : System.getProperty("cgmlib.host.1", host);
    }
}
