/*
 * Defines a reusable RowScope lambda that a button can take as its content, laying out a localized
 * add-audience label and an icon to its right inside a nested row aligned to the top.
 */
package com.quavovan.presentation.feature.sharing.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

// Content of the "add audience" button: label followed by a white add icon
internal val AddAudienceButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label is resolved from string resources, so it follows the current configuration,
        // and FarsiText receives only the text and a 16 sp size.
        FarsiText(
            stringResource(R.string.add_audience),
            fontSize = 16.sp,
        )
        // The 8 dp start padding separates the icon from the label, and the fixed 24 dp size keeps
        // it constant whatever the text length.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Add",
            modifier = Modifier
                .padding(start = 8.dp)
                .size(24.dp),
            tint = Color.White,
        )
    }
}
