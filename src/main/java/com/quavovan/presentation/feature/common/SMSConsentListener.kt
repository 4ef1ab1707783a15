/*
 * Listens for one incoming SMS through the SMS User Consent API and passes the code found in it to
 * onOtpReceived. The launcher must be created first, because the receiver holds it and launches
 * the consent screen through it. The launcher's result is then parsed here.
 */
package com.quavovan.presentation.feature.common

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever

@Composable
fun SMSConsentListener(onOtpReceived: (String) -> Unit) {
    val context = LocalContext.current

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onConsentActivityResult(onOtpReceived, result)
    }

    // remember keeps one receiver across recompositions, so the receiver unregistered on dispose
    // is the same one that was registered.
    val receiver = remember { SmsConsentReceiver(launcher) }

    // Start SMS User Consent once
    LaunchedEffect(Unit) {
        // Passing null accepts messages from any sender.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
    }

    DisposableEffect(Unit) {
        registerConsentReceiver(context, receiver, this)
    }
}

private fun onConsentActivityResult(
    onOtpReceived: (String) -> Unit,
    result: ActivityResult
) {
    if (result.resultCode == Activity.RESULT_OK) {
        // For example, "Code: #48213" passes "48213", a seven-digit run passes only its first six
        // digits, and a missing message passes nothing.
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        // The one-time code is the first run of 4 to 6 digits, optionally preceded by '#'
        Regex("#?(\\d{4,6})").find(message ?: "")?.groupValues?.get(1)?.let(onOtpReceived)
    }
}

private fun registerConsentReceiver(
    context: Context,
    receiver: SmsConsentReceiver,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    // From Android 13 an export flag is required, and the broadcast must be exported because it
    // comes from Play services.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
            receiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    } else {
        context.registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }
    return scope.onDispose { context.unregisterReceiver(receiver) }
}
