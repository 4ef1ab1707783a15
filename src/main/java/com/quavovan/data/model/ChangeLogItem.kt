/*
 * Pairs a change type string with its text description.
 */
package com.quavovan.data.model

data class ChangeLogItem(
    val type: String,
    val description: String
)
