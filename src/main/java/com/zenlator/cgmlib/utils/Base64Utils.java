/*
 * Byte helpers: joining two arrays, hex text, Base64 without line breaks, and cutting out a
 * subarray.
 */
package com.zenlator.cgmlib.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] concat(byte[] first, byte[] second) {
        // The result is as long as both inputs together, first's bytes first; for example, {1,2}
        // and {3} give {1,2,3}.
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String byte2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02X writes two uppercase digits per byte, so -1 becomes "FF" and 10 becomes "0A".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public static String encodeBase64(byte[] bytes) {
        // NO_WRAP leaves out line breaks; decodeBase64 uses the same flag.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** length bytes of src from begin. */
    public static byte[] subByte(byte[] src, int begin, int length) {
        byte[] result = new byte[length];
        // If begin + length runs past src, arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(src, begin, result, 0, length);
        return result;
    }
}
