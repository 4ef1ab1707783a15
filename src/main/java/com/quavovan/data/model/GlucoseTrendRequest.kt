package com.quavovan.data.model

/**
 * The trend type, value and both date bounds are unparsed Strings.
 */
data class GlucoseTrendRequest(
    val glucoseTrendType: String,
    val glucoseTrendValue: String,
    val startDateTime: String,
    val endDateTime: String
)
