/*
 * Holds prebuilt composable lambdas for button rows, each showing one fixed label.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CustomBottomSheetDialogLambdas {
    // Button contents used by the bottom sheet dialog
    internal val lambda1: @Composable RowScope.() -> Unit = { Text("Show Bottom Sheet") }
    /**
     * As object vals, each lambda is created once and shared by all users.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = { Text("Close") }
}
