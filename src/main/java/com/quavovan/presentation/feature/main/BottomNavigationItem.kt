/*
 * Three navigation entries whose constant names become the labels of the top-level routes.
 */
package com.quavovan.presentation.feature.main

enum class BottomNavigationItem {
    CHAT,
    HOME,
    PROFILE,
}
