/*
 * Carries one blood sugar reading; the measurement type defaults to CGM.
 */
package com.quavovan.data.model

data class BloodSugarRequest(
    val value: Double,
    val measurementType: String = "CGM",
    val measuredAt: String
)
