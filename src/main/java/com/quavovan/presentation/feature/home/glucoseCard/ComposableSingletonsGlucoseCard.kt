/*
 * Holds reusable composable lambdas for button and dialog-title slots. The two RowScope button
 * bodies each pair a resource label with an 18dp icon. The remaining values render text through
 * FarsiText, either from a string resource or from a fixed literal. Because each one is a
 * top-level val, callers share a single lambda instance rather than creating one on every
 * recomposition.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomAsyncImage
import com.quavovan.presentation.feature.common.FarsiText

/**
 * Passes the bluetooth drawable as both placeholderId and errorId, so CustomAsyncImage gets the
 * same icon for either case; the grey50 label sits 10dp before it.
 */
val connectButtonContent: @Composable (RowScope.() -> Unit) = { //BUTTON
    FarsiText(
        text = stringResource(id = R.string.connect_to_gajet),
        fontSize = 16.sp,
        color = colorResource(id = R.color.grey50)
    )
    Spacer(modifier = Modifier.width(10.dp))
    CustomAsyncImage(
        placeholderId = R.drawable.ic_bluetooth,
        modifier = Modifier
            .size(18.dp),
        errorId = R.drawable.ic_bluetooth
    )
}

/**
 * Follows the connect layout but uses a darker grey900 label, a wider 12dp gap and the help
 * drawable.
 */
val learnConnectButtonContent: @Composable (RowScope.() -> Unit) = {
    FarsiText(
        text = stringResource(id = R.string.learn_connect_to_gajet),
        fontSize = 16.sp,
        color = colorResource(id = R.color.grey900)
    )
    Spacer(modifier = Modifier.width(12.dp))
    CustomAsyncImage(
        placeholderId = R.drawable.ic_help,
        modifier = Modifier
            .size(18.dp),
        errorId = R.drawable.ic_help
    )
}

/**
 * fillMaxWidth lets TextAlign.Center center the label across the slot; a wrapped text box would
 * have no room to center in.
 */
val deleteTitleContent: @Composable (() -> Unit) = {
    FarsiText(
        text = stringResource(id = R.string.delete),
        modifier = Modifier
            .fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * This label and the following ones are hardcoded literals, not string resources, so they bypass
 * localization.
 */
val updateButtonContent: @Composable (RowScope.() -> Unit) = {
    FarsiText(text = "بروزرسانی")
}

val laterButtonContent: @Composable (RowScope.() -> Unit) = {
    FarsiText(
        text = "بعداً",
        textAlign = TextAlign.Center
    )
}

val newVersionTitleContent: @Composable (() -> Unit) = {
    FarsiText(
        text = "نسخه جدید اپلیکیشن در دسترس می\u200cباشد",
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold
    )
}
