/*
 * Builds the phone-number registration screen in Compose on top of RegisterViewModel. Every widget
 * reads `viewState.value` and reports user input back through `setEvent` with a RegisterEvent, so
 * what is shown always follows the view model's state rather than local state. One-off
 * RegisterEffect values are collected in RegisterScreen: GoToNextPage is passed to the
 * `gotoNextPage` callback, and ShowToast shows a toast. The terms line tags its two links with
 * string annotations holding raw resource ids, and a tap hands the matching id to the caller's
 * callback.
 */
package com.quavovan.presentation.feature.register

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.CustomOutlinedTextField
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog

/**
 * Shows the consent radio button and the terms sentence; it holds no acceptance state of its own,
 * so the button shows whatever `isAcceptRoles` the view model last published.
 */
@Composable
fun AcceptRolesRadioButton(
    viewModel: RegisterViewModel,
    termsAndCondition: (resId: Int) -> Unit
) {
    // Inside this provider a Row places children from right to left, so the radio button, declared
    // first, sits on the right of the sentence.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {
            // The click sends the negation of the current flag, which lets the button be unticked
            // again; a plain RadioButton alone would only ever select.
            RadioButton(
                selected = viewModel.viewState.value.isAcceptRoles,
                onClick = {
                    viewModel.setEvent(RegisterEvent.ChangeAcceptRoles(!viewModel.viewState.value.isAcceptRoles))
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(0xFF3F51B5)
                )
            )

            // Five spans in the same font and size: black text, the blue terms link, the black
            // joining word, the blue privacy link and black closing text; only the two blue spans
            // carry "link" annotations.
            val annotatedText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.black),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.iransans))
                    )
                ) {
                    append(stringResource(R.string.by_registering_on_zibona))
                    append(" ")
                }

                // The annotation value is the integer resource id turned into a string, which the
                // tap handler parses back with `toInt()`.
                pushStringAnnotation(tag = "link", annotation = R.raw.terms.toString())
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.blue950),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.iransans))
                    )
                ) {
                    append(stringResource(R.string.rules_regulations))
                }
                // Closes the terms annotation; without it the annotation range would extend over
                // the rest of the sentence, and taps on the following words would also open the
                // terms document.
                pop()

                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.black),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.iransans))
                    )
                ) {
                    // The joining word is a literal Persian conjunction rather than a string
                    // resource.
                    append(" و ")
                }

                // Same pattern as the terms link, but the annotation holds the privacy document's
                // id.
                pushStringAnnotation(tag = "link", annotation = R.raw.privacy.toString())
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.blue950),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.iransans))
                    )
                ) {
                    append(stringResource(R.string.privacy_statement))
                }
                pop()

                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.black),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.iransans))
                    )
                ) {
                    append(" ")
                    append(stringResource(R.string.i_accept))
                }
            }

            // Holds the latest layout reported by `onTextLayout`; it stays null until the first
            // layout pass, and taps before then are ignored.
            var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
            val style = MaterialTheme.typography.bodyMedium.copy(
                textAlign = TextAlign.Right
            )
            // Because the key is `Unit`, the gesture detector is started once and not restarted on
            // recomposition; it reads `textLayoutResult` through the state delegate each time it
            // handles a tap.
            val modifier = Modifier.pointerInput(Unit) {
                detectTapGestures { offset ->
                    // The tapped link annotation carries the raw resource id of the document to open
                    textLayoutResult?.let { layoutResult ->
                        val position = layoutResult.getOffsetForPosition(offset)
                        // Querying with start equal to end returns the annotations covering that
                        // one character offset. For example, a tap inside the privacy span gives
                        // the string form of `R.raw.privacy`, and a tap on the black text finds
                        // nothing, so nothing happens.
                        annotatedText
                            .getStringAnnotations(start = position, end = position)
                            .firstOrNull()
                            ?.let { annotation ->
                                termsAndCondition(annotation.item.toInt())
                            }
                    }
                }
            }
            // `onTextLayout` stores the layout so the tap handler can turn a pointer offset into a
            // character offset.
            BasicText(
                text = annotatedText,
                modifier = modifier,
                style = style,
                onTextLayout = { result ->
                    textLayoutResult = result
                }
            )
        }
    }
}

@Composable
private fun EnterPhoneNumberText(){
    FarsiText(
        text = stringResource(R.string.enter_your_phone_number),
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = colorResource(R.color.grey900)
    )
}

@Composable
private fun HeaderText(){
    FarsiText(
        text = stringResource(R.string.register),
        fontSize = 24.sp,
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        color = colorResource(R.color.light_blue1000)
    )
}

/**
 * Draws a 2dp divider whose four evenly spaced stops (0, 1/3, 2/3, 1 of the width) fade from
 * transparent at the edges to 0.7 alpha across the middle third.
 */
@Composable
private fun MakeLine() {
    Box(Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp, vertical = 16.dp)
        .height(2.dp)
        .background(
            brush = Brush.horizontalGradient(
                colors = listOf(
                    colorResource(R.color.light_blue1000).copy(alpha = 0f),
                    colorResource(R.color.light_blue1000).copy(alpha = 0.7f),
                    colorResource(R.color.light_blue1000).copy(alpha = 0.7f),
                    colorResource(R.color.light_blue1000).copy(alpha = 0f)
                )
            )
        )
    )
}

/**
 * Each keystroke is sent as InputPhoneNumber, and the field displays `changePhoneNumber` from
 * state. Any filtering or formatting the view model applies therefore shows up in the field.
 */
@Composable
private fun PhoneNumberTextField(model: RegisterViewModel) {
    CustomOutlinedTextField(
        value = model.viewState.value.changePhoneNumber,
        onValueChange = {
            model.setEvent(
                RegisterEvent.InputPhoneNumber(it)
            )
        },
        placeholder = stringResource(R.string.placeholder_phone_number),
        keyboardType = KeyboardType.Number
    )
}

/**
 * Entry composable: wires effects to navigation and toasts, overlays the loading dialog and stacks
 * the header, input, consent and send button in a scrollable column.
 */
@Composable
fun RegisterScreen(
    model: RegisterViewModel = hiltViewModel(),
    onTermsAndCondition: (resId: Int) -> Unit = {},
    gotoNextPage: (String, Int, String, Boolean, String) -> Unit
) {
    val context = LocalContext.current
    // Runs once while the screen stays in composition and collects effects for as long as it is
    // shown; the collection is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                is RegisterEffect.GoToNextPage -> gotoNextPage(
                    effect.phoneNumber,
                    effect.codeLength,
                    effect.expiresAt,
                    effect.userExists,
                    effect.currentServerTime
                )

                is RegisterEffect.ShowToast -> {
                    // Uses the context captured from LocalContext when the screen was composed.
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // The dialog is composed in addition to the form, not instead of it, so the form stays in
    // place beneath it while loading.
    if(model.viewState.value.isLoading){
        LoadingDialog(
            message = stringResource(R.string.waiting)
        )
    }

    // `imePadding` shrinks the box while the keyboard is open, and the column's vertical scroll
    // keeps the lower controls reachable.
    Box(modifier = Modifier
        .fillMaxSize()
        .imePadding()) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(58.dp))

            HeaderText()

            MakeLine()

            Spacer(modifier = Modifier.height(32.dp))

            EnterPhoneNumberText()

            PhoneNumberTextField(model)

            Spacer(modifier = Modifier.height(32.dp))

            AcceptRolesRadioButton(model, onTermsAndCondition)

            Spacer(modifier = Modifier.weight(1f))

            SendCodeButton(model)

            Spacer(modifier = Modifier.height(26.dp))
        }
    }
}

/**
 * Only `gotoNextPage` is given here, as a no-op; the view model and terms callback fall back to
 * their defaults.
 */
@Preview(showBackground = true, device = "id:pixel_2")
@Composable
fun RegisterScreenPreview() {
    RegisterScreen(
        gotoNextPage = { _, _, _, _, _ -> }
    )
}

/**
 * Enabled only when the number is valid and the terms are accepted. It sends the phone number read
 * from state at click time, not at composition time.
 */
@Composable
private fun SendCodeButton(model: RegisterViewModel) {
    CustomButton(
        text = stringResource(R.string.send_verification_code),
        enabled = model.viewState.value.isValidPhoneNumber
                && model.viewState.value.isAcceptRoles,
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(vertical = 8.dp),
        shape = MaterialTheme.shapes.medium,
        onClick = { model.setEvent(RegisterEvent.SendCode(model.viewState.value.changePhoneNumber)) }
    )
}
