/*
 * Two static helpers with no shared state: a dotted version comparison and a byte-to-hex
 * formatter.
 */
package com.zenlator.cgmlib.utils;

public class UtilHelper {
    /**
     * True when the remote version is newer than the current one, comparing dotted numbers part
     * by part ("1.2.10" is newer than "1.2.9"); a part that is not a number counts as 0.
     */
    public static boolean verSionCompare(String current, String remote) {
        String[] cur = current.split("\\.");
        String[] rem = remote.split("\\.");
        // The first differing part decides; a missing part counts as 0, so "1.2" against "1.2.0"
        // is equal and gives false.
        for (int i = 0; i < Math.max(cur.length, rem.length); i++) {
            int c = i < cur.length ? number(cur[i]) : 0;
            int r = i < rem.length ? number(rem[i]) : 0;
            if (r != c) {
                return r > c;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String binaryToHexString(byte[] bytes) {
        // Null gives an empty string; each byte becomes two upper-case hex digits plus a comma, so
        // {10, -1} gives "0A,FF,".
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X,", b));
        }
        return sb.toString();
    }
}
