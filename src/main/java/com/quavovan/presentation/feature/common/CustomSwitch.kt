/*
 * Draws an animated on/off switch: a 48×24 dp rounded track whose colour fades between two
 * colours, and a 24 dp round thumb that slides across it. The caller owns the checked state. A tap
 * only reports the inverse value through onCheckedChange, so the switch moves only when the caller
 * passes the new value back, as the preview does.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CustomSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = CustomSwitchDefaults.colors()
) {
	// Animates from 0 to 1 over 300 ms. Multiplied by the 24 dp offset, it puts the thumb at 0 dp
	// when unchecked and 24 dp (flush right) when checked, for example 12 dp halfway through.
	val progress by animateFloatAsState(
		targetValue = if (checked) 1f else 0f,
		animationSpec = tween(300)
	)

	val trackColor by animateColorAsState(
		targetValue =
			if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor,
		animationSpec = tween(300)
	)

	val thumbOffset = 24.dp

	Box(
		modifier =
		modifier
			.size(48.dp, 24.dp)
			.clip(RoundedCornerShape(12.dp))
			.noRippleClickable {
				// When disabled, a tap is swallowed and the callback is not called.
				if (enabled) onCheckedChange(!checked)
			}
			.background(trackColor)
	) {
		Box(
			modifier =
			Modifier
				.offset(thumbOffset * progress, 0.dp)
				.size(24.dp)
				.clip(CircleShape)
				.background(colors.thumbColor)
				.border(1.dp, colors.thumbBorderColor, CircleShape)
		)
	}
}

@Preview
@Composable
private fun ShowPreview() {
	var checked by remember { mutableStateOf(false) }
	CustomSwitch(
		checked = checked,
		onCheckedChange = { checked = it }
	)
}
