/*
 * Accepts only a non-null, non-empty string made of ASCII letters and digits.
 */
package com.zenlator.cgmlib.utils;

public class StrValidate {
    /** Only letters and digits, at least one. */
    public static boolean isLetterDigit(String text) {
        return text != null && text.matches("[a-zA-Z0-9]+");
    }
}
