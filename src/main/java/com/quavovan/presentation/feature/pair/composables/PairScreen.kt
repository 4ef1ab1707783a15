/*
 * Renders a pairing screen where the user types or scans a six-character serial code and asks to
 * connect. One-off effects from PairViewModel are collected to show toasts or call onBack, and
 * each user action goes back to the model as a PairEvent through setEvent. A scanned code arrives
 * through the current back stack entry's saved state under the "scanned_barcode" key, is
 * uppercased, sent as InputSNCode, then removed. The loading dialog, permission prompt, code field
 * and connect button all read model.viewState on each composition.
 */
package com.quavovan.presentation.feature.pair.composables

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog
import com.quavovan.presentation.feature.pair.PairEffect
import com.quavovan.presentation.feature.pair.PairEvent
import com.quavovan.presentation.feature.pair.PairViewModel
import com.quavovan.presentation.feature.requestPermission.composables.RequestPermissionsToPair
import java.util.Locale
import unnamed.OTPInputField

@Composable
fun PairScreen(
    navController: NavController,
    model: PairViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onBarcodeScan: () -> Unit = {}
) {
    val context = LocalContext.current


    // Keyed on Unit, so effect collection starts once when the screen enters composition and is
    // not restarted by recomposition; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                    is PairEffect.ShowToast -> {
                        Toast
                            .makeText(context, effect.message, Toast.LENGTH_LONG)
                            .show()
                    }

                    is PairEffect.GoToMainPage -> {
                        // GoToMainPage is handled only by calling onBack, so leaving the screen
                        // depends on what the caller passes in; the default does nothing.
                        onBack()
                    }
            }
        }
    }

    // Observe scanned value from savedStateHandle
    val backStackEntry = navController.currentBackStackEntry
    val savedStateHandle = backStackEntry?.savedStateHandle
    // The key defaults to null, and collectAsState makes this screen recompose when the scanning
    // screen writes a value under that key.
    val scannedValue = savedStateHandle
        ?.getStateFlow<String?>("scanned_barcode", null)
        ?.collectAsState()
        ?.value

    // When a scanned value appears, update the model and clear the saved state
    LaunchedEffect(scannedValue) {
        // Null means no scan has been delivered. Uppercasing with Locale.ROOT keeps the result
        // independent of the device language, so a scanned "ab12cd" becomes "AB12CD", the same
        // form typed codes take.
        if (scannedValue != null) {
            model.setEvent(
                PairEvent.InputSNCode(scannedValue.uppercase(Locale.ROOT))
            )
            // Removing the key keeps an already applied scan from lingering in this entry's saved
            // state.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("scanned_barcode")
        }
    }

    // Show loading dialog if needed
    if (model.viewState.value.isLoading) {
        // The dialog text comes from state, so the view model decides what the user reads while
        // waiting.
        LoadingDialog(model.viewState.value.loadingText)
    }

    // Initial permissions
    if (model.viewState.value.isInitialPermissions) {
        // Sends InitialRequestPermission(false) before showing the prompt; the prompt later
        // reports its outcome through AllPermissionGranted.
        model.setEvent(PairEvent.InitialRequestPermission(false))
        RequestPermissions(model)
    }


    // Main content
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShowImage()
        EnterSNText()
        Spacer(modifier = Modifier.height(12.dp))
        OTPField(model)
        Spacer(modifier = Modifier.height(32.dp))
        // Hook barcode scan
        BarcodeScanButton(onClickBarCode = { onBarcodeScan() })
        Spacer(modifier = Modifier.height(16.dp))
        ConnectButton(model)
    }
}

@Composable
private fun RequestPermissions(model: PairViewModel) {
    // The prompt's granted flag is forwarded unchanged, so the view model alone decides what
    // happens when permissions are granted or denied.
    RequestPermissionsToPair(isAllPermissionGranted = {
        model.setEvent(event = PairEvent.AllPermissionGranted(it))
    })
}

@Composable
private fun ShowImage() {
    Image(
        painter = painterResource(R.drawable.image_pair), contentDescription = "",
        modifier = Modifier
            .height(300.dp)
            .width(260.dp), contentScale = ContentScale.FillBounds
    )
}



@Composable
private fun EnterSNText() {
    FarsiText(
        text = stringResource(R.string.enter_sn),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.grey900),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(textDirection = TextDirection.Rtl)
    )
}

@Composable
private fun OTPField(model: PairViewModel) {
    // The field shows changeSNCode from state, and every edit is uppercased and sent as
    // InputSNCode, so the view model holds the single copy of the code; six is the code length the
    // field allows.
    OTPInputField(
        otpValue = model.viewState.value.changeSNCode,
        onValueChange = { newValue ->
            model.setEvent(PairEvent.InputSNCode(newValue.uppercase(Locale.ROOT)))
        },
        otpLength = 6,
        false,
        modifier = Modifier.size(60.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
    )
}

@Composable
private fun ConnectButton(model: PairViewModel) {
    // The comparison with true leaves the button disabled for any value other than true.
    val isEnable = model.viewState.value.changeEnableConnectToGadget == true
    // On click the code sent is read from state at that moment, so it matches whatever the field
    // currently shows.
    CustomButton(
        modifier = Modifier
            .padding(bottom = 40.dp)
            .fillMaxWidth()
            .height(64.dp),
        enabled = isEnable,
        shape = RoundedCornerShape(12.dp),
        text = stringResource(id = R.string.connection),
        onClick = {
            model.setEvent(PairEvent.ConnectToGadget(number = model.viewState.value.changeSNCode))
        }

    )
}


@Composable
fun BarcodeScanButton(
    onClickBarCode: () -> Unit
) {
    // Only calls the supplied callback; opening the scanner is left to whatever PairScreen's
    // caller passes as onBarcodeScan.
    OutlinedButton(
        onClick = onClickBarCode,
        modifier = Modifier
            .height(64.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = Color.Black
        ),
        border = BorderStroke(1.dp, colorResource(id = R.color.light_blue300)),
        content = ComposableSingletonsPairScreen.`lambda-1`
    )
}

@Preview(showBackground = true)
@Composable
fun PairScreenPreview() {
    // Previews only the scan button, since the full screen needs a NavController and a Hilt view
    // model.
    BarcodeScanButton(
        onClickBarCode = {}
    )
}
