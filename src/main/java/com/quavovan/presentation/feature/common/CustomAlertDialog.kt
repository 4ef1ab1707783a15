/*
 * Composes a Material 3 AlertDialog whose text slots use FarsiText. The caller owns its visibility
 * and must stop composing the dialog inside onDismissAction, or it stays on screen.
 */
package com.quavovan.presentation.feature.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavovan.R

/**
 * An alert with an icon and a message; its one button, like a tap outside, dismisses it.
 */
@Composable
fun CustomAlertDialog(
    text: String,
    @DrawableRes icon: Int,
    iconTint: Color,
    textColor: Color,
    onDismissAction: () -> Unit,
) {
    // The icon has no content description, so screen readers skip it and the message carries the
    // meaning. The button label comes from R.string.accept.
    AlertDialog(
        onDismissRequest = onDismissAction,
        icon = { Icon(painterResource(icon), contentDescription = null, tint = iconTint, modifier = Modifier.size(48.dp)) },
        text = { FarsiText(text = text, color = textColor, textAlign = TextAlign.Center) },
        confirmButton = {
            TextButton(onClick = onDismissAction) { FarsiText(text = stringResource(R.string.accept)) }
        }
    )
}
