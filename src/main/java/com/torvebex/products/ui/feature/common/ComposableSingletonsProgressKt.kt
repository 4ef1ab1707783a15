package com.torvebex.products.ui.feature.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The lambda lives in an object, so every caller shares one instance.
 */
object ComposableSingletonsProgressKt {
    // Ignores the given modifier and fills the available space.
    internal val fullSizeProgress: @Composable (Modifier) -> Unit = {
        Progress(Modifier.fillMaxSize())
    }
}
