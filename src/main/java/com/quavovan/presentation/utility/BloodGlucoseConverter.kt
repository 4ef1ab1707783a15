/*
 * Converts glucose values between mmol/L and mg/dL using a fixed factor of 18, in Double, Float
 * and String forms. The String overloads return zero for null, the literal "NULL" or unparsable
 * text instead of throwing.
 */
package com.quavovan.presentation.utility

object BloodGlucoseConverter {
    private const val CONVERSION_FACTOR = 18.0

    fun mgDlToMmol(mgDl: Double): Double {
        return mgDl / CONVERSION_FACTOR
    }

    fun mmolToMgDl(mmol: Double): String {
        // toInt truncates, so 5.56 mmol gives 100.08 and returns "100".
        return (mmol * CONVERSION_FACTOR).toInt().toString()
    }
    fun mmolToMgDlToInt(mmolString: String?): Int {
        if (mmolString == null || mmolString == "NULL") return 0
        return try {
            mmolString.toDoubleOrNull()?.let { (it * CONVERSION_FACTOR).toInt() } ?: 0
        } catch (e: Exception) {
            0 // Return 0 if conversion fails
        }
    }




    // Convert mg/dL to mmol/L
    fun mgDlToMmol(mgDlString: String?): String {
        if (mgDlString == null || mgDlString == "NULL") return "0"

        return try {
            // The quotient is not rounded, so "99" returns "5.5".
            mgDlString.toDoubleOrNull()?.let { (it / CONVERSION_FACTOR).toString() } ?: "0"
        } catch (e: Exception) {
            "0" // Return "0" if conversion fails
        }
    }

    fun mmolToMgDl(mmolString: String?): String {
        if (mmolString == null || mmolString == "NULL") return "0"

        return try {
            mmolString.toDoubleOrNull()?.let { (it * CONVERSION_FACTOR).toInt().toString() } ?: "0"
        } catch (e: Exception) {
            "0" // Return "0" if conversion fails
        }
    }
    fun molToMgDl(mmol:Float):Float{
        return mmol * CONVERSION_FACTOR.toFloat()
    }

}
