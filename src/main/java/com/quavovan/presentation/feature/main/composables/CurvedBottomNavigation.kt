/*
 * Draws a bottom navigation bar whose top edge dips into a rounded notch under the selected item,
 * with icons laid out over it in equal-width slots. The selected index drives two kinds of
 * animation: a float index that slides the notch sideways, and per-item offset and scale that lift
 * the chosen icon into the notch inside a raised badge. A tap reports its slot index through
 * onItemSelected, and no selection state is kept here, so the caller must pass the new index back
 * as selectedIndex.
 */
package com.quavovan.presentation.feature.main.composables

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavovan.R
import com.quavovan.presentation.feature.common.noRippleClickable

@Composable
fun CurvedBottomNavigation(
    items: List<Int>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit
) {
    val bgColor = colorResource(R.color.light_blue2000)
    val iconDisableColor = colorResource(R.color.tint_disable_button_navigation)
    val iconColor = colorResource(R.color.yellow_600)
    // Animating the index as a float lets the notch center pass through fractional slot positions,
    // so a jump from 0 to 2 slides smoothly across slot 1 in 350 ms.
    val animatedIndex by animateFloatAsState(
        targetValue = selectedIndex.toFloat(),
        animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val path = Path()
            val width = size.width
            val height = size.height
            // For a 1080 px width and 4 items, itemWidth is 270, so index 1 centers the notch at
            // 135 + 270 = 405 px.
            val itemWidth = width / items.size
            val selectedItemCenter = itemWidth / 2f + (animatedIndex * itemWidth)
            // curveWidth is in raw pixels, not dp, so the dip spans 240 px on each side of the
            // center at any density, while its depth scales with density.
            val curveWidth = 120f
            val curveDepth = 28.dp.toPx()

            path.moveTo(0f, 0f)
            // The flat top edge ends 240 px left of the center, where the dip begins.
            path.lineTo(selectedItemCenter - curveWidth * 2, 0f)

            // Each control point shares its y with the nearest endpoint, so the curve leaves the
            // top edge and reaches the notch bottom, 56 dp down, with horizontal tangents.
            path.cubicTo(
                selectedItemCenter - 69.882355f, 0f,
                selectedItemCenter - 201.96f, 2 * curveDepth,
                selectedItemCenter, 2 * curveDepth
            )
            // Mirror of the first curve, rising back to the top edge 240 px right of the center.
            path.cubicTo(
                selectedItemCenter + 201.96f, 2 * curveDepth,
                selectedItemCenter + 69.882355f, 0f,
                selectedItemCenter + curveWidth * 2, 0f
            )

            // Running down the right, bottom and left edges closes a shape that covers everything
            // below the curved top.
            path.lineTo(width, 0f)
            path.lineTo(width, height)
            path.lineTo(0f, height)
            path.close()

            // 绘制柔和阴影
            val shadowPaint = Paint().apply {
                // A translucent black paint with a 20 px normal blur gives a soft halo around the
                // shape.
                color = android.graphics.Color.parseColor("#33000000")
                maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
            }

            // The platform Paint carries the blur mask, so the shadow goes to the native canvas,
            // and it is drawn first so the solid fill covers its inner part.
            drawContext.canvas.nativeCanvas.drawPath(path.asAndroidPath(), shadowPaint)

            // 真正绘制底部栏
            drawPath(path, color = bgColor, style = Fill)
        }

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEachIndexed { index, iconRes ->
                val isSelected = index == selectedIndex

                val offsetY by animateDpAsState(
                    targetValue = if (isSelected) (-34).dp else 0.dp,
                    animationSpec = tween(350, easing = FastOutSlowInEasing)
                )
                // A damping ratio of 0.2 makes the scale overshoot and bounce before settling at
                // 1.15.
                val scale by animateFloatAsState(
                    targetValue = if (isSelected) 1.15f else 1f,
                    animationSpec = spring(
                        dampingRatio = 0.2f,
                        stiffness = 200f
                    )
                )

                // Equal weights keep slot centers at the same itemWidth multiples that the notch
                // uses, so a lifted icon lines up with the dip.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .offset(y = offsetY)
                        .noRippleClickable { onItemSelected(index) },
                    contentAlignment = Alignment.BottomCenter
                ) {
                    if (isSelected) {
                        // graphicsLayer scales the drawn badge without changing its 64 dp layout
                        // size, so the bounce does not shift neighbouring slots.
                        Box(
                            modifier = Modifier
                                .graphicsLayer(scaleX = scale, scaleY = scale)
                                .size(64.dp)
                                .background(bgColor, shape = MaterialTheme.shapes.extraLarge)
                                .padding(5.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(iconRes),
                                contentDescription = null,
                                modifier = Modifier.size(64.dp),
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(iconColor)
                            )
                        }
                    } else {
                        // Unselected icons stay centered at rest, with 8 dp padding shrinking the
                        // drawn image, and use the disabled tint.
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .size(64.dp)
                                .padding(8.dp)
                                .align(Alignment.Center),
                            contentScale = ContentScale.Crop,
                            colorFilter = ColorFilter.tint(iconDisableColor)
                        )
                    }
                }
            }
        }
    }
}
