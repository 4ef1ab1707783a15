/*
 * Lists the three drawer entries: user info, devices and settings.
 */
package com.quavovan.presentation.feature.main.model

enum class DrawerAction {
    USER_INFO,
    DEVICES,
    SETTINGS
}
