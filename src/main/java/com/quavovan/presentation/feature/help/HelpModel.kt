/*
 * Holds one help entry: drawable resource ids, a title and description text.
 */
package com.quavovan.presentation.feature.help

data class HelpModel(
    val icons: List<Int>,
    val title: String,
    val description: String
)
