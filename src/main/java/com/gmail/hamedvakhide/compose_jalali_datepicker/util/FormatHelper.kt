/*
 * Rewrites a string one character at a time, swapping each ASCII digit for the persianNumbers
 * entry at that digit's index, turning the one separator noted below into another, and passing
 * every other character through unchanged.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker.util

object FormatHelper {
    private val persianNumbers = arrayOf<String>(
        "\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4",
        "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9"
    )

    fun toPersianNumber(text: String): String {
        if (text.isEmpty()) return ""

        var persianNumbers = ""
        for (i in 0..<text.length) {
            val current = text[i]
            if (current >= '0' && current <= '9') {
                // The local result string shadows the array, so the table is reached through the
                // object name; the digit's value, 0 to 9, is the index, so lookup stays in bounds.
                persianNumbers +=
                    FormatHelper.persianNumbers.get(text[i].toString().toInt())
            } else if (current == '\u066B') {
                // Arabic decimal separator becomes the Arabic comma
                persianNumbers += '\u060C'
            } else {
                persianNumbers += current
            }
        }
        return persianNumbers
    }
}
