/*
 * Request body holding just the intake time, kept as a string.
 */
package com.quavovan.data.model

data class DrugRecordRequest(
    val intakeTime: String
)
