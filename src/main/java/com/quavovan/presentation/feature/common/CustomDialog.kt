package com.quavovan.presentation.feature.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A custom dialog component that wraps a [Dialog] with a fade and scale animation.
 * This dialog provides customizable title, message, and buttons with smooth animations.
 *
 * @param title Optional title of the dialog. If null or empty, no title is shown.
 * @param message The main content/message of the dialog.
 * @param acceptText Text for the accept button.
 * @param onAccept Callback invoked when the accept button is clicked.
 * @param rejectText Text for the reject button. If null or empty, or [onReject] is null, no reject button will be shown.
 * @param onReject Callback invoked when the reject button is clicked.
 * @param onDismiss Callback invoked when the dialog is dismissed. This can be triggered by:
 *  - Clicking outside the dialog (if [dismissOnClickOutside] is true)
 *  - Pressing the back button
 * @param dismissOnClickOutside Whether the dialog should be dismissed when clicking outside of it.
 *  If false, the dialog will ignore outside clicks.
 */
@Composable
fun CustomDialog(
    title: String? = null,
    message: String,
    acceptText: String? = "قبول",
    onAccept: () -> Unit,
    rejectText: String? = null,
    onReject: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = true,
) {
    // Starts hidden so the first frame has nothing to animate from.
    var visible by remember {
        mutableStateOf(false)
    }

    // Runs once when the dialog enters composition. Because visible starts false, flipping it here
    // makes AnimatedVisibility play the fade and scale enter animation. Starting at true would
    // show the content without animating in.
    LaunchedEffect( Unit ){
        visible = true
    }

    fun dismissAndRunAccept() {
        // Hiding first starts the exit animation before the callback runs. Only the content
        // animates out; the Dialog window stays until the caller stops composing CustomDialog.
        visible = false
        onAccept()
    }

    fun dismissAndRunReject() {
        // Only reachable when onReject is non-null, because the reject button is shown only then.
        visible = false
        onReject?.invoke()
    }

    // Back press and outside clicks only call onDismiss and never change visible. When onDismiss
    // is null, these events leave the dialog showing.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        // Animated content
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(150)
            ) + scaleIn(
                initialScale = 0.9f
            ),
            exit = fadeOut() + scaleOut()
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                shape = RoundedCornerShape(16.dp),
                color = Color.White,
                tonalElevation = 8.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Null and empty titles are both skipped, so the message sits at the top.
                    if (!title.isNullOrEmpty()) {
                        FarsiText( title , style = MaterialTheme.typography.titleLarge , fontWeight = FontWeight.Bold )
                    }

                    FarsiText(
                        message,
                        modifier = Modifier.padding(vertical = 24.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // Buttons
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The reject button needs both non-empty text and a callback. The spacer
                        // is added only with it, so a lone accept button stays flush at the end.
                        if (!rejectText.isNullOrEmpty() && onReject != null) {
                            TextButton(onClick = ::dismissAndRunReject) {
                                FarsiText(text = rejectText  , fontWeight = FontWeight.Bold)
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        TextButton(onClick = ::dismissAndRunAccept) {
                            FarsiText(text = acceptText.orEmpty(), fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Disables outside-click dismissal so the preview shows the dialog with both buttons.
 */
@Preview(showBackground = true)
@Composable
fun CustomDialogPreview() {
    CustomDialog(
        title = "Title",
        message = "This is a custom dialog message.",
        acceptText = "Accept",
        onAccept = {},
        rejectText = "Reject",
        onReject = {},
        onDismiss = {},
        dismissOnClickOutside = false
    )
}
