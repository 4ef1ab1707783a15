/*
 * Draws a right-aligned text label followed by a radio button in one row and reports taps to the
 * caller. The composable keeps no selection state of its own. The caller owns the value: it passes
 * it in as `selected` and updates it from `onSelectedChange`. Text and colour parameters are
 * forwarded to `FarsiText` and `RadioButton`.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.quavovan.R

@Composable
fun PersianRadioButton(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    label: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Right), // Default style for Persian text
    color: Color = colorResource(id = R.color.blue950), // Default text color
    fontSize: TextUnit = 12.sp, // Default font size
    colors: RadioButtonColors = RadioButtonDefaults.colors(selectedColor =  Color(0xFF3F51B5)),
    modifier: Modifier = Modifier
)    {
    // Only the label carries a weight, so it fills all spare width and pushes the radio button to
    // the row's end edge.
    Row(modifier = modifier,horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

        FarsiText(
            text = label,
            modifier = Modifier.weight(1f),
            color = color,
            fontSize = fontSize,
            style = style
        )
        RadioButton(
            selected = selected,
            onClick = { onSelectedChange(!selected) },
            colors = colors
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PersianRadioButtonPreview() {
    // Relies on every default, so the preview shows the default style, colour and size.
    PersianRadioButton(
        selected = true,
        onSelectedChange = {},
        label = "با قوانین و مقررات موافق هستم",
    )
}
