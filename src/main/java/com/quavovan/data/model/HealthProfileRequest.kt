/*
 * Carries optional health profile fields; each defaults to null, so callers may set any subset.
 */
package com.quavovan.data.model

data class HealthProfileRequest(
    val gender: String? = null,
    val birthData: String? = null,
    val bloodType: String? = null,
    val diabetic: Boolean? = null
)
