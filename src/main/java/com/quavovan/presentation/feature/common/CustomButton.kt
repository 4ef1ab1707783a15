/*
 * Provides a composable button that wraps the Material 3 Button, filling in the colors, shape and
 * a centered FarsiText label from a few simple parameters. Every argument is forwarded to Button
 * unchanged. The default colors and label are worked out from the other parameters, so they follow
 * the enabled flag.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.quavovan.R

/**
 * The defaults for colors and content read enabled, text, fontSize and textColor. If a caller
 * passes its own content, those label parameters have no effect. If it passes its own colors, the
 * green and light-blue container choice is dropped.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    text: String = "",
    fontSize: TextUnit = 18.sp,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(if (enabled) R.color.green800 else R.color.light_blue400),
        disabledContainerColor = colorResource(R.color.light_blue400)
    ),
    textColor: Color = Color.White,
    content : @Composable RowScope.() -> Unit = {
        FarsiText(
            text = text,
            color = if (enabled) textColor else colorResource(R.color.light_blue800),
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    }
) {
    // Button itself switches to disabledContainerColor and ignores clicks when enabled is false.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colors,
        content = content
    )
}
