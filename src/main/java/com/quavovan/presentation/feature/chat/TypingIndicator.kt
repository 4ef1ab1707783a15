/*
 * Shows a "typing" label followed by three small dots that bounce upward one after another in an
 * endless loop. The three offsets come from one shared infinite transition, so they run on the
 * same clock and keep their staggered phases. Each offset is read as a plain float and handed to a
 * private dot composable, which turns it into an upward shift in dp.
 */
package com.quavovan.presentation.feature.chat

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.presentation.feature.common.FarsiText

@Composable
fun TypingIndicator(
    modifier: Modifier = Modifier,
    dotSize: Dp = 4.dp,
    color: Color = Color.Black,
    durationMillis: Int = 300,
    bounceHeight: Float = 5f,
    text: String = "در حال نوشتن"
){
    // One transition drives all three animations, so the dots cannot drift out of step with each
    // other.
    val infiniteTransition = rememberInfiniteTransition()
    // Each dot bounces in turn, one step after the previous one, within a cycle of four steps.
    val dot1Offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = bounceHeight,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // The cycle is four steps long. With the default 300 ms step it lasts 1200 ms, and
                // the dots peak at 300, 600 and 900 ms.
                this.durationMillis = durationMillis * 4
                0f at 0 using LinearEasing
                // The peak value, bounceHeight, is later read as dp. With the default of 5 the dot
                // rises 5 dp at the top of its bounce.
                bounceHeight at durationMillis using LinearEasing
                0f at durationMillis * 2 using LinearEasing
            }
        )
    )

    val dot2Offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = bounceHeight,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                this.durationMillis = durationMillis * 4
                0f at durationMillis using LinearEasing
                bounceHeight at durationMillis * 2 using LinearEasing
                0f at durationMillis * 3 using LinearEasing
            }
        )
    )

    val dot3Offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = bounceHeight,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                this.durationMillis = durationMillis * 4
                // The third dot starts rising at the second step and falls back to 0 exactly as
                // the cycle ends.
                0f at durationMillis * 2 using LinearEasing
                bounceHeight at durationMillis * 3 using LinearEasing
                0f at durationMillis * 4 using LinearEasing
            }
        )
    )

    // The 4 dp spacing applies between every child, including the gap between the label and the
    // first dot.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FarsiText(
            text = text,
            fontSize = 13.sp,
            color = color
        )
        TypingIndicatorDot(
            offsetY = dot1Offset,
            size = dotSize,
            color = color
        )
        TypingIndicatorDot(
            offsetY = dot2Offset,
            size = dotSize,
            color = color
        )
        TypingIndicatorDot(
            offsetY = dot3Offset,
            size = dotSize,
            color = color
        )
    }
}

/**
 * Draws one filled circle of the given size and shifts it up by offsetY dp.
 */
@Composable
private fun TypingIndicatorDot(
    offsetY: Float,
    size: Dp,
    color: Color
) {
    Spacer(
        modifier = Modifier
            .size(size)
            .offset(y = -offsetY.dp)
            .clip(CircleShape)
            .background(color)
    )
}
