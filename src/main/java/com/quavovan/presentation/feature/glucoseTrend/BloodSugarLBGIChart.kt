/*
 * Draws a horizontal gauge for a value on a fixed 0 to 7 scale: four colored bands, a circle at
 * the value, tick labels under the bar and a text badge above it. The canvas and the label both
 * place the value at value/7 of the width, so the badge's right edge lines up with the circle.
 */
package com.quavovan.presentation.feature.glucoseTrend

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LBGIChart(
    value: Double,
    modifier: Modifier = Modifier,
    height: Dp = 80.dp
) {
    // Clamping keeps the marker and badge on the bar; 9.4 shows as 7.0 at the right edge, and a
    // negative value sits at 0.
    val clamped = value.coerceIn(0.0, 7.0)

    // Bands share their endpoints and together cover 0 to 7, so the bar has no gaps.
    val segments = listOf(
        Pair(0.0..1.1, Color(0xFFB6EFA3)),
        Pair(1.1..2.5, Color(0xFF4CAF50)),
        Pair(2.5..5.0, Color(0xFFFFEB3B)),
        Pair(5.0..7.0, Color(0xFFF44336)),
    )

    // Ticks are exactly the band boundaries and print with Double formatting, so they read 0.0,
    // 1.1, 2.5, 5.0, 7.0.
    val ticks = listOf(0.0, 1.1, 2.5, 5.0, 7.0)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
        ) {
            // The bar fills the middle third of the canvas height, centered vertically.
            val barHeight = size.height / 3f
            val centerY = size.height / 2f
            val barTop = centerY - barHeight / 2f
            val totalRange = 7.0 - 0.0

            // Each x is the fraction of 7 times the width; on a 350 px canvas, 2.5 maps to 125 px.
            segments.forEach { (range, color) ->
                val startX = size.width * ((range.start - 0.0) / totalRange).toFloat()
                val endX = size.width * ((range.endInclusive - 0.0) / totalRange).toFloat()
                drawRect(
                    color = color,
                    topLeft = Offset(startX, barTop),
                    size = Size(endX - startX, barHeight)
                )
            }

            // Circle marker
            val markerX = size.width * ((clamped - 0.0) / totalRange).toFloat()
            // The center y reduces to centerY, so the 12 px circle sits on the bar's midline.
            drawCircle(
                color = Color(0xFF4CAF50),
                radius = 12f,
                center = Offset(markerX, centerY - barHeight / 2 + barHeight / 2)
            )

            // Tick values
            val paint = Paint().apply {
                color = android.graphics.Color.BLACK
                textSize = 32f
                textAlign = Paint.Align.CENTER
            }

            // Labels go through the native canvas with pixel sizes, not density-scaled, centered
            // on each x with the baseline 40 px below the bar.
            ticks.forEach { tick ->
                val x = size.width * ((tick - 0.0) / totalRange).toFloat()
                drawContext.canvas.nativeCanvas.drawText(
                    "$tick",
                    x,
                    barTop + barHeight + 40f,
                    paint
                )
            }
        }

        // Value label above the circle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-30).dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The inner box fills clamped/7 of the width and pushes the badge to its end; at 2.3
            // on 350 px that end is 115 px.
            Box(
                modifier = Modifier
                    .fillMaxWidth(( (clamped - 0.0) / (7.0 - 0.0) ).toFloat())
                    .wrapContentWidth(Alignment.End)
            ) {
                // String.format uses the default locale, so the decimal separator may be a comma.
                Text(
                    text = "%.1f".format(clamped),
                    modifier = Modifier
                        .background(Color(0xFFB6EFA3), shape = MaterialTheme.shapes.small)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewLBGIChart() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 2.3 falls in the 1.1 to 2.5 band.
        LBGIChart(value = 2.3)
    }
}
