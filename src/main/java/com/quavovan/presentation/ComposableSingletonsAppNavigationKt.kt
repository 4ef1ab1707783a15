/*
 * Holds the composable content for three navigation destinations, each run inside an
 * AnimatedContentScope with its NavBackStackEntry. Two of them rebuild a typed Screen route from
 * the entry's arguments Bundle and the destination's argument types, then pass one field to their
 * screen. The middle one needs no arguments.
 */
package com.quavovan.presentation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import com.quavovan.presentation.feature.conditionRoles.ConditionRolesScreen
import com.quavovan.presentation.feature.detail.composables.DetailScreen
import com.quavovan.presentation.feature.main.composables.MainScreen

/**
 * The values are internal, so only code in this module can reference them when registering
 * destinations.
 */
object ComposableSingletonsAppNavigationKt {
    /**
     * A missing arguments Bundle is replaced by an empty one so decodeArguments still runs. The
     * NavType map is keyed by the destination's declared argument names, which decoding matches
     * field by field.
     */
    internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // Decode the typed route from the back stack entry's arguments
        val arguments = entry.arguments ?: Bundle()
        val typeMap: Map<String, NavType<*>> = entry.destination.arguments.mapValues { argument -> argument.value.type }
        val route = Screen.ConditionRolesScreen.serializer().decodeArguments(arguments, typeMap)
        ConditionRolesScreen(route.rawResId)
    }

    internal val lambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        MainScreen()
    }

    /**
     * Decodes like lambda1 but with Screen.Detail's serializer, and only param reaches
     * DetailScreen.
     */
    internal val lambda3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // Decode the typed route from the back stack entry's arguments
        val arguments = entry.arguments ?: Bundle()
        val typeMap: Map<String, NavType<*>> = entry.destination.arguments.mapValues { argument -> argument.value.type }
        val route = Screen.Detail.serializer().decodeArguments(arguments, typeMap)
        DetailScreen(route.param)
    }
}
