/*
 * Handles the SMS retrieved broadcast. On a success status with a consent intent present, it
 * launches that intent through the launcher to show the consent screen. In every other case it
 * logs a warning with the status code.
 */
package com.quavovan.presentation.feature.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.sentry.android.core.SentryLogcatAdapter

class SmsConsentReceiver(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            // The safe cast gives null when the status is missing or has the wrong type, which
            // leads to the warning branch.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

            if (status?.statusCode == CommonStatusCodes.SUCCESS && consentIntent != null) {
                launcher.launch(consentIntent)
            } else {
                SentryLogcatAdapter.w("SMSConsent", "Consent intent is null or failed with status: ${status?.statusCode}")
            }
        }
    }
}
