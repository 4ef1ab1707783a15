/*
 * Shows an indeterminate circular spinner in the middle of the area the caller's modifier gives
 * it.
 */
package com.torvebex.products.ui.feature.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A spinner centred in the space it is given. */
@Composable
fun Progress(modifier: Modifier) {
    // The spinner is centred only within the size the modifier sets. Without one, the Box just
    // wraps it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
