/*
 * Shows a centered splash image while SplashViewModel checks for a token, then hands control back
 * to the caller. The screen reads three values from the model, and once the check flag turns true
 * a launched effect waits and then reports the token and onboarding flags through
 * onNavigateToMain, leaving the actual routing to the caller.
 */
package com.quavovan.presentation.feature.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.quavovan.R

import kotlinx.coroutines.delay

@Composable
fun SplashScreen(
    onNavigateToMain: (Boolean, Boolean) -> Unit,
    model: SplashViewModel = hiltViewModel(),
) {
    // These holders are read through .value inside the effect, so the callback receives the values
    // current when the delay ends, not when the effect started.
    val tokenExist = model.isTokenExist
    val tokenChecked = model.isTokenChecked
    val showOnboarding = model.isShowOnboarding

    // Handle navigation when token check is complete
    LaunchedEffect(tokenChecked.value) {
        // The effect also runs while the check is still false, and this guard makes that run do
        // nothing; when the key changes to true, the effect restarts.
        if (tokenChecked.value) {
            // Wait one second before navigating
            delay(1000L)
            // Argument order matters: token existence comes first, then whether to show
            // onboarding.
            onNavigateToMain(tokenExist.value, showOnboarding.value)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(id = R.drawable.ic_splash), contentDescription = null)
    }
}

@Composable
@Preview(showBackground = true)
fun SplashScreenPreview() {
    // The preview passes a no-op callback and leaves the model at its default.
    SplashScreen(onNavigateToMain = { _, _ -> })
}
