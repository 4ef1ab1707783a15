/*
 * Draws a glucose slider: a unit caption, a two-color track with a value bubble over the thumb,
 * and a row of tick labels beneath. The slider is controlled. Both the painted track and the
 * Material Slider read the value parameter, and each drag only reports the new value through
 * onSliderValueChange, so the caller must pass it back for the thumb to move, as the preview does.
 * The Slider is made transparent and only handles input. The visible track is painted separately
 * in a drawBehind block from the same value and range.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The defaults give a 50 to 90 range with a label every 10. steps sets only the label spacing and
 * is not passed to the Slider, so the Slider stays continuous.
 */
@Composable
fun GlucoseSlider(
    value: Float = 70f,
    range: ClosedFloatingPointRange<Float> = 50f..90f,
    activeColor: Color = Color(0xFFF28B82),
    inactiveColor: Color = Color(0xFFC8E6C9),
    unit: String = "mg/dl",
    modifier: Modifier = Modifier,
    steps: Int = 10,
    onSliderValueChange: (Float) -> Unit
) {

    // Holds the value as it was just before the latest change, because onValueChange stores the
    // current value before reporting the new one. It starts equal to value and is not updated when
    // value changes from outside.
    var state by remember { mutableStateOf(value) }
    // The thumb and bubble use inactiveColor when the last change lowered the value, and
    // activeColor otherwise, including on first display when both are equal. For example, dragging
    // from 70 to 65 sets state to 70, the caller passes back 65, and 65 < 70 picks inactiveColor.
    val thumbColor = if (value < state) inactiveColor else activeColor

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        //Unit
        FarsiText(
            modifier = Modifier.padding(bottom = 40.dp),
            text = unit,
            fontSize = 14.sp,
            color = Color.Black
        )

        //Slider
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        ) {

            //Track
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .align(Alignment.Center)
                    .drawBehind {

                        val width = size.width
                        val trackHeight = 8.dp.toPx()
                        // Centres the 8 dp bar in the 24 dp box: half the height (12 dp) minus
                        // half the bar (4 dp) puts its top edge at 8 dp.
                        val yOffset = size.height / 2 - trackHeight / 2

                        // The end caps each take 7% of the width, so only the middle 86% reflects
                        // the value.
                        val sectionWidth = width * 0.07f

                        // 1️⃣ Left 7% (always active)
                        drawRect(
                            color = activeColor,
                            topLeft = Offset(0f, yOffset),
                            size = Size(sectionWidth, trackHeight)
                        )

                        // 2️⃣ Right 7% (always inactive)
                        drawRect(
                            color = inactiveColor,
                            topLeft = Offset(width - sectionWidth, yOffset),
                            size = Size(sectionWidth, trackHeight)
                        )

                        // 3️⃣ Middle section is split at the thumb position
                        val startX = sectionWidth
                        val endX = width - sectionWidth

                        // Maps value linearly onto the middle span, assuming value lies within a
                        // non-empty range. With a 1000 px width the span runs from 70 to 930 px,
                        // and value 70 in 50..90 gives a fraction of 0.5, so thumbX = 70 + 0.5 ×
                        // 860 = 500 px.
                        val thumbX = startX +
                                ((value - range.start) / (range.endInclusive - range.start)) *
                                (endX - startX)

                        // 4️⃣ Active part
                        drawRect(
                            color = activeColor,
                            topLeft = Offset(startX, yOffset),
                            size = Size(thumbX - startX, trackHeight)
                        )

                        // 5️⃣ Inactive part
                        drawRect(
                            color = inactiveColor,
                            topLeft = Offset(thumbX, yOffset),
                            size = Size(endX - thumbX, trackHeight)
                        )
                    }
            )

            // All Slider colors are transparent, so only the custom thumb and the painted track
            // show. The 7 dp horizontal padding insets the Slider from the box edges.
            Slider(
                value = value,
                onValueChange = { newValue ->
                    state = value
                    onSliderValueChange(newValue)
                },
                valueRange = range,
                modifier = Modifier
                    .padding(horizontal = 7.dp)
                    .align(Alignment.Center),
                colors = SliderDefaults.colors(
                    thumbColor = Color.Transparent,
                    activeTrackColor = Color.Transparent,
                    inactiveTrackColor = Color.Transparent
                ),

                thumb = {
                    Box(
                        modifier = Modifier.drawBehind {
                            // The circle is centred in the thumb Box's draw area. The bubble sits
                            // 50 dp above and 16 dp left of its origin, and the text is offset
                            // upward to land inside the bubble. The text shows value truncated by
                            // toInt, so 70.9 displays as 70.
                            val radius = 12.dp.toPx()

                            //Draw thumb
                            drawCircle(
                                color = thumbColor,
                                radius = radius
                            )

                            //Draw value bubble
                            drawRoundRect(
                                color = thumbColor,
                                topLeft = Offset(-16.dp.toPx(),-50.dp.toPx()),
                                size = Size(48.dp.toPx(),45.dp.toPx()),
                                cornerRadius = CornerRadius(32.dp.toPx(),32.dp.toPx())
                            )

                        }
                    ) {

                        //Draw Text
                        FarsiText(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .offset(-3.dp,-38.dp),
                            text = value.toInt().toString(),
                            fontSize = 15.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // Builds the labels from range.start, stepping by steps up to the truncated range end;
            // the defaults give 50, 60, 70, 80, 90. steps must be positive, since a step of zero
            // never advances and the sequence would not end. SpaceBetween spreads the labels
            // evenly across the row, whatever their values.
            generateSequence(range.start.toInt()) { it + steps }
                .takeWhile { it <= range.endInclusive.toInt() }
                .toList()
                .forEach { number ->

                    FarsiText(
                        text = number.toString(),
                        fontSize = 14.sp,
                        color = Color.Black
                    )
                }
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun PreviewCustomSlider() {
    // Keeps the value locally and feeds each reported change back, which is what lets the
    // controlled slider move in the preview.
    var sliderState by remember { mutableStateOf(70f) }
    
    GlucoseSlider(
        value = sliderState,
        onSliderValueChange = { sliderState = it }
    )
}
