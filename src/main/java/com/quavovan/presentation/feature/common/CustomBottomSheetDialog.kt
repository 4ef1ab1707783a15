package com.quavovan.presentation.feature.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Custom bottom sheet dialog built on top of Material 3's [ModalBottomSheet].
 *
 * Use [showDialog] to control visibility. [sheetContent] is composed inside the sheet.
 *
 * Example:
 * var show by remember { mutableStateOf(false) }
 * CustomBottomSheetDialog(showDialog = show, onDismiss = { show = false }) {
 *     Column(Modifier.fillMaxWidth().padding(16.dp)) {
 *         Text("Hello from a bottom sheet")
 *         Button(onClick = { show = false }) { Text("Close") }
 *     }
 * }
 */
@Composable
fun CustomBottomSheetDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    sheetContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
    tonalElevation: Dp = 8.dp,
    containerColor: Color = Color.White,
    dragHandle: @Composable (() -> Unit)? = null,
    skipPartiallyExpanded: Boolean = false,
    /**
     * If true, the sheet state rejects changes to [SheetValue.Hidden].
     * Note: even with this enabled, dragging upward from PartiallyExpanded may still expand to Expanded.
     */
    preventHidden: Boolean = false
) {
    // onDismissRequest is not a suspend context, so the hide and dismiss steps run in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    // With preventHidden set, every change to Hidden is refused, so swiping down leaves the sheet
    // open. A false showDialog still removes it through the early return below.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = { newValue ->
            if (!preventHidden) true else newValue != SheetValue.Hidden
        }
    )

    // Keyed on showDialog, so this runs again each time the caller toggles visibility.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            // Try to expand the sheet when shown.
            coroutineScope.launch { sheetState.show() }
        } else {
            coroutineScope.launch { sheetState.hide() }
        }
    }

    // When showDialog is false nothing is composed, so the sheet's existence follows the caller's
    // flag alone.
    if (!showDialog) return

    ModalBottomSheet(
        onDismissRequest = {
            // Hide animation first, then inform caller to update state.
            coroutineScope.launch {
                // hide() suspends until the slide-out finishes, and only then does onDismiss let
                // the caller flip showDialog. In the other order the early return would drop the
                // sheet before it animates.
                sheetState.hide()
                onDismiss()
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        dragHandle = dragHandle
    ) {
        sheetContent()
    }
}

// Example usage
@Preview(showBackground = true)
@Composable
private fun ExampleUsagePreview() {
    var show by remember { mutableStateOf(false) }

    Button(onClick = { show = true }) {
        Text("Show sheet")
    }

    CustomBottomSheetDialog(
        showDialog = show,
        onDismiss = { show = false },
        sheetContent = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Custom Content", style = MaterialTheme.typography.headlineSmall)
            Spacer(modifier = Modifier.height(24.dp))
            // This sets show to false directly without going through onDismissRequest, so the
            // sheet leaves with no hide animation.
            Button(onClick = { show = false }) { Text("Close") }
        }
    })
}
