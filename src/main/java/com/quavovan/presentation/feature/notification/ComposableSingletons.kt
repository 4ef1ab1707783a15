/*
 * Holds two composable lambdas for lazy list items that capture no state: one shows a centered,
 * gray, bold Farsi message read from a string resource, and the other shows a centered, padded
 * circular progress indicator.
 */
package com.quavovan.presentation.feature.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

/**
 * Singleton instances of composable lambdas that capture no state.
 */

internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
        // The enclosing box uses fillParentMaxSize, so its size comes from the lazy list's
        // viewport and not the item, which centers the message on the whole visible list area.
        FarsiText(
            stringResource(R.string.not_registered_notification),
            Modifier.align(Alignment.Center),
            color = Color.Gray,
            fontWeight =FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
/**
 * This box uses fillMaxSize, so it is bounded by the item's own constraints and not by the list's
 * viewport.
 */
internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
    }
}
