/*
 * Translates gender values in both directions between the two Persian words and the MALE/FEMALE
 * codes. Null gives an empty string, and any other value is returned unchanged.
 */
package com.quavovan.presentation.utility

object GenderUtils {
    /**
     * Convert Persian gender to English
     */
    fun convertToEnglish(gender: String?): String {
        if (gender == null) return ""

        return when (gender) {
            "مرد" -> "MALE"
            "زن" -> "FEMALE"
            else -> gender
        }
    }

    /**
     * Convert English gender to Persian
     */
    fun convertToPersian(gender: String?): String {
        if (gender == null) return ""

        // Matching is exact and case-sensitive, so "male" passes through untouched.
        return when (gender) {
            "MALE" -> "مرد"
            "FEMALE" -> "زن"
            else -> gender
        }
    }
}
