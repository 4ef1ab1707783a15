/*
 * Request body for glucose trends; all four fields, dates included, are strings.
 */
package com.quavovan.data.model

data class GlucoseTrendRequest(
    val trendType: String,
    val glucoseTrendsData: String,
    val startDate: String,
    val endDate: String
)
