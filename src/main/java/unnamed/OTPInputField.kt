/*
 * Draws a one-time code entry as a row of digit boxes over a single text field whose text is
 * hidden. The caller owns the text: typed input passes a length check, goes to onValueChange, and
 * once it reaches otpLength also goes to onComplete. The boxes are then redrawn from the otpValue
 * the caller passes back. A lifecycle observer, registered only while isEnabled is true, moves
 * focus to the field on each resume, and a preview wires the field to local state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

@Composable
fun OTPInputField(
    otpValue : String,
    onValueChange :(String) -> Unit,
    otpLength: Int = 6,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    rowModifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    onComplete: (String) -> Unit = {}
) {
    // Remembered so the observer and the field's focusRequester modifier share one requester
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    val lifecycleOwner = LocalLifecycleOwner.current
    if (isEnabled) {
        // Request focus on the hidden text field every time the screen resumes
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    focusRequester.requestFocus()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // The effect is keyed on lifecycleOwner, so a new owner removes the old observer here
            // and registers a fresh one.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }


    // The transparent colour keeps the field's own text out of view, leaving the boxes to show the
    // digits.
    val invisibleTextStyle = TextStyle(
        color = Color.Transparent,
        fontSize = 24.sp
    )

    // The field is full width under the row, so the input covers the area where the boxes are
    // drawn.
    BasicTextField(
        value = otpValue,
        onValueChange = {newvalue->
            if (newvalue.length <= otpLength) {
                onValueChange(newvalue)
                // This runs after onValueChange on every edit whose length is exactly otpLength,
                // so deleting a digit and retyping it fires onComplete again.
                if (newvalue.length == otpLength) {
                    onComplete(newvalue)
                }
            }
        },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).focusable(true),
        textStyle = invisibleTextStyle,
        keyboardOptions = keyboardOptions,
        decorationBox = {
            Row(
                modifier = rowModifier.fillMaxWidth().wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Boxes come from otpValue, not the field's internal text: with "12" and otpLength
                // 6, boxes 0 and 1 show digits and boxes 2 to 5 are empty.
                repeat(otpLength) { index ->
                    val char = otpValue.getOrNull(index)?.toString() ?: ""
                    val isFilled = char.isNotEmpty()

                    // The modifier parameter styles each box, not the outer field, and weight(1f)
                    // splits the row width evenly between the boxes.
                    Box(
                        modifier = modifier

                            .height(75.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(12.dp))
                            .background(colorResource(id = R.color.light_blue300))
                            .border(
                                width = 2.dp,
                                color = colorResource(id = if (isFilled) R.color.light_blue800 else R.color.light_blue300),
                                shape = RoundedCornerShape(12.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        FarsiText(
                            text = char,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 24.sp
                            )
                        )

                    }
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun OTPInputFieldPreview() {
    val otp = remember { mutableStateOf("") }
    OTPInputField(
        otpValue = otp.value,
        onValueChange = { otp.value = it },
        onComplete = { }
    )
}
