/*
 * Restores portrait orientation when a Compose disposable effect leaves composition.
 */
package com.quavovan.presentation.feature.chartDetail

import android.app.Activity
import android.content.pm.ActivityInfo

import androidx.compose.runtime.DisposableEffectResult

class OrientationResetEffect(
	private val activity: Activity
) : DisposableEffectResult {
	override fun dispose() {
		// Forces portrait whatever orientation was requested before.
		activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
	}
}
