/*
 * A shared composable label drawing the message string resource with FarsiText in the grey400
 * colour, exposed as a JVM field.
 */
package com.quavovan.presentation.feature.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

@kotlin.jvm.JvmField
val messageLabel: @Composable () -> Unit = {
    FarsiText(
        text     = stringResource(R.string.message),
        color    = colorResource(R.color.grey400),
    )
}
