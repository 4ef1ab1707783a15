/*
 * Builds SwitchColors values with preset thumb and track colors, which callers can override one by
 * one.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object CustomSwitchDefaults {

    /**
     * checkedThumbColor is passed on as thumbBorderColor, and uncheckedThumbColor as thumbColor.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = Color(0xFF4A784B),
        checkedTrackColor: Color = Color(0xFFCCCCCC),
        uncheckedThumbColor: Color = Color.White,
        uncheckedTrackColor: Color = Color(0xFFEEEEEE),
    ): SwitchColors = DefaultSwitchColors(
        thumbBorderColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor,
        thumbColor = uncheckedThumbColor ,
        uncheckedTrackColor = uncheckedTrackColor
    )
}
