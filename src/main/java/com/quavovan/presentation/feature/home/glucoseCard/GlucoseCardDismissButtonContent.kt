/*
 * Shows the dismiss button of the update dialog only when the current view state's isForceUpdate
 * is false. Tapping the button sends a ShowDialogUpdateApplication(false) event to the view model.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Dismiss button of the update dialog; hidden when the update is forced.
@Composable
internal fun GlucoseCardDismissButtonContent(
    viewModel: GlucoseViewModel
) {
    // The flag is read from viewState.value while the composable runs, so whether the button shows
    // depends on the state at that moment.
    val viewState = viewModel.viewState.value
    val isForceUpdate = viewState.isForceUpdate
    if (!isForceUpdate) {
        TextButton(
            onClick = { dismissUpdateDialog(viewModel) },
            content = {
                Text(text = "بعداً")
            }
        )
    }
}

private fun dismissUpdateDialog(viewModel: GlucoseViewModel) {
    viewModel.setEvent(GlucoseCardEvent.ShowDialogUpdateApplication(false))
}
