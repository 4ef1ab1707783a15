/*
 * Collects a name and a phone number in a modal dialog and passes them to a callback supplied by
 * the caller. Both values are held in remembered Compose state inside AddContactDialog, so each
 * keystroke recomposes the dialog and recomputes whether Save is enabled. The close icon, outside
 * taps and back presses all go to the same optional onDismiss. The dialog never hides itself, so
 * the caller decides whether to stop showing it after a save or a dismiss.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.CustomOutlinedTextField
import com.quavovan.presentation.feature.common.FarsiText

/**
 * A dialog for allowing users to enter a name and phone number.
 * The save button is only enabled if both fields are filled.
 *
 * @param onDismiss A lambda to be executed when the dialog is dismissed.
 * @param dismissOnClickOutside Whether the dialog should be dismissed when clicking outside of it.
 * @param onSaveClicked A lambda to be executed when the save button is clicked. It receives the name and phone number as strings.
 */
@Composable
fun AddContactDialog(
    onDismiss: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = true,
    onSaveClicked: (name: String, phone: String) -> Unit = { _, _ -> }
) {
    // State for the text fields
    var title by remember { mutableStateOf("") }
    // Because this state is remembered in the composable, typed text survives recomposition but
    // starts empty again once the dialog leaves composition and is shown anew.
    var phoneNumber by remember { mutableStateOf("") }

    // When onDismiss is null, a dismiss request does nothing and the dialog stays on screen.
    // Setting dismissOnClickOutside to false still lets other dismiss requests through to
    // onDismiss.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = Color.White
        ) {
            // End alignment pins the labels, which carry end padding, to the right edge, while the
            // full-width fields and button span the whole column.
            Column(
                Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // Dialog Title
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title all the row width left after the 24dp icon, so
                    // the centred text is centred within that space rather than across the whole
                    // dialog.
                    FarsiText(
                        text = stringResource(id = R.string.add_audience),
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )

                    // Tapping this icon calls the same onDismiss as the dialog's own dismiss
                    // request, so both paths behave alike.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = Color.Black,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onDismiss?.invoke() }
                    )

                }

                Spacer(Modifier.height(24.dp))

                // Name TextField
                FarsiText(
                    text = stringResource(id = R.string.title),
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 2.dp)
                )

                // The field shows only what is stored in title, so every edit must pass through
                // onValueChange to appear on screen.
                CustomOutlinedTextField(
                    value = title,
                    onValueChange = { title = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = LocalTextStyle.current.copy(
                        textAlign = TextAlign.Start
                    ),
                )

                Spacer(Modifier.height(8.dp))

                // Phone TextField
                FarsiText(
                    text = stringResource(id = R.string.phone_number),
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 2.dp)
                )

                // Only the length is checked here; the number keyboard type affects which keyboard
                // is offered, not what this lambda accepts.
                CustomOutlinedTextField(
                    value = phoneNumber,
                    onValueChange = {
                        // Limit the input to at most 11 characters
                        if (it.length <= 11) {
                            // An edit that would make the text 12 characters long is dropped, so
                            // the field keeps showing the previous 11 characters. For example,
                            // typing a digit after 09123456789 leaves it unchanged.
                            phoneNumber = it
                        }
                    },

                    modifier = Modifier.fillMaxWidth(),
                    keyboardType = KeyboardType.Number,
                    textStyle = LocalTextStyle.current.copy(
                        textAlign = TextAlign.Start
                    ),
                )

                Spacer(Modifier.height(24.dp))

                // Save Button
                val isSaveEnabled = title.isNotEmpty() && phoneNumber.isNotEmpty()

                // The button is enabled once both fields hold at least one character, so a title
                // made only of spaces still counts. The click passes the current values but does
                // not clear the fields or close the dialog.
                CustomButton(
                    onClick = { onSaveClicked(title, phoneNumber) },
                    enabled = isSaveEnabled,
                    shape = MaterialTheme.shapes.extraLarge,
                    text = stringResource(id = R.string.save),
                    fontSize = 16.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                )

                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Preview for the AddContactDialog.
 */
@Preview(showBackground = true)
@Composable
fun ShowPreview() {
    // With every parameter at its default, the close icon and dismiss requests do nothing and Save
    // calls an empty lambda.
    AddContactDialog()
}
