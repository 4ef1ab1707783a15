/*
 * Hosts every screen in one Compose tree and rebuilds that tree when an intent to open
 * notifications reaches the already running activity.
 */
package com.quavovan

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.quavovan.presentation.utility.OPEN_NOTIFICATIONS
import dagger.hilt.android.AndroidEntryPoint

/** The app's one activity: the themed navigation of every screen. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /** Counts notification taps that reach the running activity: each starts the screens over, to read its intent as a cold start does. */
    private var notificationTaps by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // key() disposes of the whole subtree under lambda2, including its remembered state,
        // whenever the counter changes, and then composes it afresh.
        setContent { key(notificationTaps) { lambda2() } }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == OPEN_NOTIFICATIONS) {
            // Replaces the value of getIntent(), which would otherwise keep returning the launch
            // intent. Any other action changes neither the intent nor the content.
            setIntent(intent)
            notificationTaps++
        }
    }
}
