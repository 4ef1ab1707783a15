/*
 * Colours that a switch control uses for its track and thumb.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.ui.graphics.Color

interface SwitchColors {
    val checkedTrackColor: Color

    val thumbBorderColor: Color

    val thumbColor: Color

    val uncheckedTrackColor: Color
}
