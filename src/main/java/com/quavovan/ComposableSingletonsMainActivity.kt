/*
 * Holds two composable lambdas: lambda2 wraps HealthTheme around lambda1, which shows
 * AppNavigation with a default Modifier.
 */
package com.quavovan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavovan.presentation.AppNavigation
import com.quavovan.ui.theme.HealthTheme

internal val lambda1: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    AppNavigation(modifier)
}

internal val lambda2: @Composable () -> Unit = { HealthTheme { lambda1(Modifier) } }
