/*
 * Holds two fixed composable lambdas as object properties, so each is created once and can be
 * passed as a content slot: white save-changes text that needs a RowScope receiver, and a 24 dp
 * date-range icon. Neither reads state or arguments.
 */
package com.quavovan.presentation.feature.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

// Shared composable lambdas used by the edit profile screen
internal object EditProfileScreenLambdas {
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        FarsiText(
            text = stringResource(R.string.save_changes),
            color = Color.White,
        )
    }

    /**
     * The content description is a literal string, not a resource, so it stays the same in every
     * locale.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = "Age Icon",
            modifier = Modifier.size(24.dp)
        )
    }
}
