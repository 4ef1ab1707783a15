/*
 * Builds the fixed list of top-level routes, one per navigation entry, in chat, home, profile
 * order.
 */
package com.quavovan.presentation.feature.main

import com.quavovan.R
import com.quavovan.presentation.Screen

/**
 * Each name is the enum constant's name, such as "HOME", and each icon is a drawable resource id.
 */
val topLevelRoutes: List<TopLevelRoute<out Screen>> = listOf(
    TopLevelRoute(
        name = BottomNavigationItem.CHAT.name,
        route = Screen.Chat,
        icon = R.drawable.ic_chat
    ),
    TopLevelRoute(
        name = BottomNavigationItem.HOME.name,
        route = Screen.Home,
        icon = R.drawable.ic_home
    ),
    TopLevelRoute(
        name = BottomNavigationItem.PROFILE.name,
        route = Screen.Profile,
        icon = R.drawable.ic_profile
    )
)
