/*
 * Keeps two reusable pieces of composable content as fields of one internal object. One shows a
 * green label with a trailing plus icon, for use inside a row scope. The other shows a bold,
 * centered, full-width label at 16 sp. Both read their text from string resources.
 */
package com.quavovan.presentation.feature.gadget.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

/**
 * As a Kotlin object, its lambdas are built once, on first access, and every read returns the same
 * instances.
 */
internal object ComposableSingletonsGadgetScreenKt {

    // Content of the "add gadget" button: label followed by a plus icon
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Row {
            // The text and the icon read the same green color resource, so changing one alone
            // would give the button two colors.
            FarsiText(
                stringResource(R.string.add_gadget),
                color = colorResource(R.color.green1000)
            )
            // The arguments are positional: "Add" is the accessibility content description, not
            // visible text, and the 8 dp start padding separates the icon from the label.
            Icon(
                Icons.Default.Add,
                "Add",
                Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                colorResource(R.color.green1000)
            )
        }
    }

    // Label of the delete action
    internal val lambda_2: @Composable () -> Unit = {
        FarsiText(
            stringResource(R.string.delete),
            Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
