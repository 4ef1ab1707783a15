/*
 * Shows a platform dialog whose dismiss request runs the optional callback; a preview renders it
 * with default arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
@Preview(showBackground = true)
private fun ShowPreviewUpdateDialog() {
    UpdateDialog()
}

@Composable
fun UpdateDialog(callback: (() -> Unit)? = null, dismissOnClickOutside: Boolean = false, onDismiss: (() -> Unit)? = {}) {
    // dismissOnClickOutside defaults to false, so outside taps request no dismissal.
    Dialog(
        onDismissRequest = {
            callback?.invoke()
        },
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
        content = {

        }

    )
}
