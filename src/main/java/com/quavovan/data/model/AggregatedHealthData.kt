/*
 * Holds nullable profile and body fields; text fields default to empty, numbers must be passed.
 */
package com.quavovan.data.model

data class AggregatedHealthData(
    val fullName: String? = "",
    val avatarUrl: String? = "",
    val gender: String? = "",
    val birthDate: String? = "",
    val age: Int?,
    val height: Int?,
    val weight: Int?
)
