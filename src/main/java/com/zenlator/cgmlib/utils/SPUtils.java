/*
 * Wraps the private "cgmlib" preferences file: every call opens it through prefs, and get and put
 * pick the typed SharedPreferences method from the runtime class of the default or value.
 */
package com.zenlator.cgmlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's own preferences; a value is read back with the type of the default given.
 */
public class SPUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cgmlib", Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // The default must match the type the key was stored with; anything but the four boxed
        // types, null included, reads a String.
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Types other than these four, such as Double or null, are stored as String.valueOf text,
        // so 1.5 becomes "1.5" and null becomes "null".
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, String.valueOf(value));
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the value.
        editor.apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
