/*
 * Standalone helpers that hide the soft keyboard, add a ripple-free click modifier, restart the
 * current activity and read the app's version code. They share no state.
 */
package com.quavovan.presentation.feature.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun Activity.hideKeyboard() {
    val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = this.currentFocus
    val windowToken = view?.windowToken
    if (windowToken != null) {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } else {
        inputMethodManager.hideSoftInputFromWindow(View(this).windowToken, 0)
    }
}

@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = this.then(
	// indication = null disables the ripple
	Modifier.clickable(
		interactionSource = remember { MutableInteractionSource() },
		indication = null,
		onClick = onClick
	)
)

fun Context.reloadActivity() {
	// Targets the receiver's own runtime class; the cast below throws if this Context is not an
	// Activity.
	val intent = Intent(this, this::class.java)
	(this as Activity).apply {
		finish()
		startActivity(intent)
	}
}

fun Context.getAppVersionCode(): Long = try {
    val pInfo = packageManager.getPackageInfo(packageName, 0)
    // longVersionCode exists from API 28; older devices widen the int versionCode to Long, and -1
    // means the package was not found.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode
    else @Suppress("DEPRECATION") pInfo.versionCode.toLong()
} catch (e: PackageManager.NameNotFoundException) {
    -1L
}
