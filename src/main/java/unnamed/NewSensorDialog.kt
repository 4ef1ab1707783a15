/*
 * Shows a modal dialog where the user picks one of two sensor options and confirms it.
 * NewSensorDialog keeps the selected SensorOption in remembered state and passes it down through
 * SensorSelectionScreen to SensorOptionRadioGroup. Changes come back up through the
 * onOptionSelected callback, so the radio group holds no state of its own. A remaining time,
 * converted by TimeUtils, appears under the options only when it is nonzero. Confirming hands the
 * current option to onSaveClicked, and the caller is left to hide the dialog.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.PersianRadioButton
import com.quavovan.presentation.utility.TimeUtils

/**
 * The caller controls whether the dialog is shown, because this composable never removes itself;
 * the caller must stop calling it after onDismiss or onSaveClicked fires.
 */
@Composable
fun NewSensorDialog(
    remainingMillis: Long? = null,
    onDismiss: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = false,
    onSaveClicked: (SensorOption) -> Unit = { }
) {
    // Starts at CHANGE_SENSOR and survives recomposition, but goes back to that value if the
    // dialog leaves composition and is shown again.
    var selectedOption by remember { mutableStateOf(SensorOption.CHANGE_SENSOR) }
    // A null remainingMillis is treated as 0L, which later hides the remaining-life line.
    val timeRemain = TimeUtils.getTimeMillisWithMinesHours(remainingMillis ?: 0L)

    // Outside clicks dismiss only when the caller passes dismissOnClickOutside true; other dismiss
    // requests still reach onDismiss, and if that is null nothing happens.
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
            // End alignment pushes children that are narrower than the column toward the end edge,
            // matching the End text alignment used below.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) makes the title take the whole row width, so TextAlign.Center
                    // centers it across the dialog rather than only within its own text width.
                    FarsiText(
                        text = stringResource(id = R.string.new_sensor_found),
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                FarsiText(
                    text = stringResource(id = R.string.do_you_change_sensor),
                    modifier = Modifier.padding(end = 16.dp, bottom = 2.dp),
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                )

                Spacer(modifier = Modifier.height(8.dp))
                // The lambda writes the new choice back into selectedOption, which recomposes the
                // radio group with that choice marked.
                SensorSelectionScreen(
                    selectedOption = selectedOption,
                    onOptionSelected = { selectedOption = it }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // When timeRemain is 0L the text is empty, but the FarsiText below still takes up
                // its padded slot.
                val timeRemainString =
                    if (timeRemain != 0L) stringResource(
                        id = R.string.remaining_life_of_sensor,
                        timeRemain.toString()
                    ) else ""

                FarsiText(
                    text = timeRemainString,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    color = colorResource(R.color.grey600),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    maxLines = 2,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Sends whichever option is selected at the moment of the click; the dialog stays
                // on screen until the caller hides it.
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    onClick = {
                        onSaveClicked(selectedOption)
                    },
                    shape = MaterialTheme.shapes.extraLarge,
                    text = stringResource(id = R.string.accept),
                    fontSize = 16.sp
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun SensorOptionRadioGroup(
    selectedOption: SensorOption,
    onOptionSelected: (SensorOption) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Whether this button is selected comes from comparing with the passed-in option, and the
        // callback never reads an argument; it always reports CHANGE_SENSOR, so clicking an
        // already selected button sends the same value again.
        PersianRadioButton(
            selected = (selectedOption == SensorOption.CHANGE_SENSOR),
            onSelectedChange = { onOptionSelected(SensorOption.CHANGE_SENSOR) },
            label = stringResource(id = R.string.describe_change_sensor),
            color = colorResource(R.color.grey600),
            fontSize = 12.sp,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.light_blue800)
            )
        )
        // Follows the same pattern for NOT_CHANGE_SENSOR; because selectedOption holds a single
        // value, at most one of the two buttons shows as selected.
        PersianRadioButton(
            selected = (selectedOption == SensorOption.NOT_CHANGE_SENSOR),
            onSelectedChange = { onOptionSelected(SensorOption.NOT_CHANGE_SENSOR) },
            label = stringResource(id = R.string.describe_not_change_sensor),
            color = colorResource(R.color.grey600),
            fontSize = 12.sp,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.light_blue800)
            )
        )
    }
}

/**
 * Passes both arguments straight through to SensorOptionRadioGroup without adding any layout or
 * state.
 */
@Composable
fun SensorSelectionScreen(
    selectedOption: SensorOption,
    onOptionSelected: (SensorOption) -> Unit
) {
    SensorOptionRadioGroup(
        selectedOption = selectedOption,
        onOptionSelected = onOptionSelected
    )
}

@Preview(showBackground = true)
@Composable
private fun ShowPreviewNewSensorDialog() {
    // Uses every default: remainingMillis is null, so no remaining-life text shows, the callbacks
    // do nothing, and outside clicks do not dismiss.
    NewSensorDialog()
}
