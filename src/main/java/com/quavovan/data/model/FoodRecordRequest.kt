/*
 * Request body holding only the intake time, also kept as a string.
 */
package com.quavovan.data.model

data class FoodRecordRequest(
    val intakeTime: String,
)
