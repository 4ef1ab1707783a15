/*
 * Stores the four colours CustomSwitch reads, as an internal data class implementing SwitchColors
 * with value equality.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.ui.graphics.Color

internal data class DefaultSwitchColors(
	override val checkedTrackColor: Color,
	override val uncheckedTrackColor: Color,
	override val thumbColor: Color,
	override val thumbBorderColor: Color
) : SwitchColors
