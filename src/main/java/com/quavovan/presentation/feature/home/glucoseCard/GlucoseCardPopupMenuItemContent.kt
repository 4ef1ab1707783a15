/*
 * Builds a red popup-menu entry. Tapping it asks the view model to delete the sensor, then writes
 * false to the expanded state. The caller passes in that state, and it is what keeps the menu
 * open.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// Item of the glucose card popup menu that deletes the sensor and closes the menu.
@Composable
internal fun ColumnScope.GlucoseCardPopupMenuItemContent(
    viewModel: GlucoseViewModel?,
    expanded: MutableState<Boolean>
) {
    DropdownMenuItem(
        onClick = { onDeleteSensorConfirmed(viewModel, expanded) },
        text = {
            Text(
                text = "حذف سنسور",
                color = Color.Red
            )
        }
    )
}

private fun onDeleteSensorConfirmed(viewModel: GlucoseViewModel?, expanded: MutableState<Boolean>) {
    // If the view model is null, nothing is deleted, but the menu still closes on the next line.
    viewModel?.deleteSensor()
    expanded.value = false
}
