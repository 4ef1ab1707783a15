/*
 * Shows the "nothing found" string in the middle of whatever area the caller's modifier gives it.
 */
package com.torvebex.products.ui.feature.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavovan.R

/** "Nothing found", centred in the space it is given. */
@Composable
fun NotFindItem(modifier: Modifier) {
    // Without a size from the modifier, the Box wraps the text and the centring has no visible
    // effect.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.no_found_item))
    }
}
