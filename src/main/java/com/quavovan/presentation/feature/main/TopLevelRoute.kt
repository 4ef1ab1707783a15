/*
 * Pairs a name and an icon resource id with a non-null route value.
 */
package com.quavovan.presentation.feature.main

data class TopLevelRoute<T : Any>(
    val name: String,
    val route: T,
    val icon: Int,
)
