/*
 * Shows the confirm button of the update dialog. When tapped, it reads updateUrl from the view
 * model's current state and starts an ACTION_VIEW intent for that URL.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Confirm button of the update dialog; opens the update URL.
@Composable
internal fun GlucoseCardUpdateButtonContent(
    viewModel: GlucoseViewModel,
    context: Context
) {
    Button(
        onClick = { openUpdateUrl(viewModel, context) },
        content = {
            Text(text = "به‌روزرسانی")
        }
    )
}

private fun openUpdateUrl(viewModel: GlucoseViewModel, context: Context) {
    // The URL is read when the button is clicked, not when it is composed, so it reflects the
    // state at the moment of the tap.
    val viewState = viewModel.viewState.value
    val url = viewState.updateUrl
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(intent)
}
