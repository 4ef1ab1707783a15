/*
 * Renders the phone number verification step and routes every user action to VerificationViewModel
 * as a VerificationEvent. The screen's own parameters are packed into a SendOtpResponse and sent
 * once when the screen first composes. After that, the code field, countdown, name field, loading
 * dialog and button state are all read from the view model's viewState. One-off VerificationEffect
 * values from viewModel.effect are collected in the same coroutine and turned into navigation or a
 * toast.
 */
package com.quavovan.presentation.feature.phoneNumberVerification

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.data.model.SendOtpResponse
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.CustomOutlinedTextField
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog
import com.quavovan.presentation.feature.common.SMSConsentListener
import kotlinx.coroutines.delay
import unnamed.OTPInputField

/**
 * codeLength, expiresAt, userExists and currentServerTime are the fields of a SendOtpResponse,
 * split out as parameters. They are only used to rebuild that object for the view model, so any
 * new response field has to be added here and in the GetOtpResponse event below.
 */
@Composable
fun VerificationScreen(
    phoneNumber: String,
    codeLength: Int,
    expiresAt: String,
    userExists: Boolean,
    currentServerTime: String,
    viewModel: VerificationViewModel = hiltViewModel(),
    onChangePhoneNumber: () -> Unit = {},
    goToNextPage: () -> Unit = {}
) {
    val state = viewModel.viewState.value
    val context = LocalContext.current

    // A code received through SMS consent goes through the same ChangeInputCode event as typing,
    // so whatever checks the view model applies to typed input also apply to it.
    SMSConsentListener { otp ->
        viewModel.setEvent(VerificationEvent.ChangeInputCode(otp))
    }

    // Keyed on Unit, so this runs when the screen enters composition rather than on each
    // recomposition. GetOtpResponse is sent before collection starts because collect suspends for
    // as long as the effect stays active, and no code placed after it would run.
    LaunchedEffect(Unit) {
        viewModel.setEvent(
            VerificationEvent.GetOtpResponse(
                SendOtpResponse(
                    codeLength = codeLength,
                    expiresAt = expiresAt,
                    userExists = userExists,
                    currentServerTime = currentServerTime
                )
            )
        )

        viewModel.effect.collect { effect ->
            when (effect) {
                is VerificationEffect.GoToNextPage -> {
                    goToNextPage()
                }
                is VerificationEffect.ShowToast -> {
                    // context is the LocalContext captured during composition, so the toast uses
                    // the screen's current context.
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // The loading dialog is drawn in addition to the screen content, not in place of it.
    if (viewModel.viewState.value.isLoading) {
        LoadingDialog(stringResource(R.string.waiting))
    }


    // imePadding shrinks the box while the keyboard is shown, so the scrolling column can still
    // reach the fields and the button.
    Box(modifier = Modifier
        .fillMaxSize()
        .imePadding()) {

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(58.dp))
            HeaderText()
            MakeLine()
            Spacer(modifier = Modifier.height(32.dp))
            VerificationCodeText()
            EnterVerificationCodeTextField(viewModel)
            CountdownTimer(viewModel, phoneNumber)

            // The name prompt and field appear only while the state reports the user as not yet
            // registered.
            if (!state.userHasAlreadyRegistered) {
                Spacer(modifier = Modifier.height(40.dp))
                WhatICallYouText()
                WhatICallYouTextField(viewModel)
            }

            Spacer(modifier = Modifier.weight(1f))
            ChangeYourPhoneNumberText(onChangePhoneNumber)
            Spacer(modifier = Modifier.height(18.dp))
            SendCodeButton(viewModel, phoneNumber)
            Spacer(modifier = Modifier.height(26.dp))

        }

    }


}

/**
 * Acts as a self-rescheduling timer. Each run waits one second and sends ChangeTime(timer - 1).
 * When the view model stores the new value, the changed key cancels and restarts the effect, so
 * the chain repeats until the timer reaches 0. If the view model does not update timer, the
 * ticking stops after one step.
 */
@Composable
fun CountdownTimer(viewModel: VerificationViewModel, phoneNumber: String) {
    val timer = viewModel.viewState.value.timer
    LaunchedEffect(timer) {
        if (timer > 0) {
            delay(1000L)
            viewModel.setEvent(VerificationEvent.ChangeTime(timer - 1))
        }
    }

    // Example: timer = 125 gives minutes 2 and seconds 5, which format as "02:05".
    val minutes = timer / 60
    val seconds = timer % 60
    val formatted = String.format("%02d:%02d", minutes, seconds)

    // A positive timer shows the countdown text in grey. At 0 or below, the "receive code" text
    // appears in blue and becomes the resend action.
    val text = if (timer > 0) {
        stringResource(R.string.timer_verification_text, formatted)
    } else {
        stringResource(R.string.receive_code)
    }


    FarsiText(
        text = text,
        modifier = Modifier.clickable(onClick = {
            // Resending is only allowed once the countdown has finished
            if (viewModel.viewState.value.timer <= 0) {
                // The check reads viewState at click time rather than the captured timer, so a
                // click is judged against the latest value.
                viewModel.setEvent(VerificationEvent.ResendCode(phoneNumber))
            }
        }),
        color = if (timer > 0 ) colorResource(R.color.grey400) else colorResource(R.color.blue950),
        fontSize = 14.sp,
        style = MaterialTheme.typography.bodyLarge
    )

}


/**
 * The number of OTP slots comes from OTPLength in the state, which the view model is given through
 * GetOtpResponse. The field shows state.code, so any digit only appears after the view model
 * stores it.
 */
@Composable
private fun EnterVerificationCodeTextField(viewModel: VerificationViewModel) {
    val totalCodeCount = viewModel.viewState.value.OTPLength
    OTPInputField(
        otpValue = viewModel.viewState.value.code,
        onValueChange = { code ->
            viewModel.setEvent(VerificationEvent.ChangeInputCode(code))
        },
        otpLength = totalCodeCount,
        isEnabled = true,
        modifier = Modifier.padding(16.dp)
    )


}


/**
 * The button is enabled only while the state's isValidCode is true. Pressing it sends the phone
 * number with SendVerificationCode; the view model decides what else to include.
 */
@Composable
private fun SendCodeButton(viewModel: VerificationViewModel, phoneNumber: String) {
    val buttonTitle = stringResource(R.string.continue_text)
    val isValidCode = viewModel.viewState.value.isValidCode

    CustomButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(vertical = 8.dp),

        onClick = {
            viewModel.setEvent(
                VerificationEvent.SendVerificationCode(phoneNumber)
            )
        },

        enabled = isValidCode,

        shape = MaterialTheme.shapes.medium,

        text = buttonTitle,
    )

}


@Composable
private fun HeaderText() {
    FarsiText(
        text = stringResource(R.string.phone_number_verification),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.light_blue1000),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}


/**
 * Draws a 2dp divider whose four evenly spaced gradient stops fade from transparent to 0.7 alpha
 * over the first third, stay flat through the middle third, and fade out over the last third.
 */
@Composable
private fun MakeLine() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .height(2.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(R.color.light_blue1000).copy(alpha = 0f),
                        colorResource(R.color.light_blue1000).copy(alpha = .7f),
                        colorResource(R.color.light_blue1000).copy(alpha = .7f),
                        colorResource(R.color.light_blue1000).copy(alpha = 0f),
                    )
                )
            )
    )
}

@Composable
private fun VerificationCodeText() {
    FarsiText(
        text = stringResource(R.string.input_code_verification),
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = colorResource(R.color.grey900),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}


@Composable
fun WhatICallYouText() {
    FarsiText(
        text = stringResource(R.string.what_i_call_you),
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = colorResource(R.color.grey600),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}


/**
 * The name field is fully state-driven: it shows changeUserName and reports each edit as
 * ChangeUserName.
 */
@Composable
private fun WhatICallYouTextField(viewModel: VerificationViewModel) {
    val userInputName = viewModel.viewState.value.changeUserName

    CustomOutlinedTextField(
        value = userInputName,
        onValueChange = { newValue ->
            viewModel.setEvent(VerificationEvent.ChangeUserName(newValue))
        },
        keyboardType = KeyboardType.Text,
    )

}


/**
 * The click calls the caller's callback directly and does not go through the view model.
 */
@Composable
private fun ChangeYourPhoneNumberText(onClick: () -> Unit) {
    val text = stringResource(R.string.change_phone_number)

    FarsiText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        color = colorResource(R.color.light_blue800),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}


/**
 * The preview passes userExists = false and an empty currentServerTime, and gets its view model
 * from the hiltViewModel default.
 */
@Preview(device = "id:pixel_2", showBackground = true)
@Composable
fun PhoneNumberVerificationScreenPreview() {
    VerificationScreen(
        phoneNumber = "09123456789",
        codeLength = 4,
        expiresAt = "2023-10-10T10:00:00Z",
        userExists = false,
        currentServerTime = ""
    )
}
