/*
 * Holds one composable lambda that fills a button with a centered row: a localized label, then a
 * scanner icon. Because it is a value on an object, every use shares the same instance instead of
 * building a new lambda.
 */
package com.quavovan.presentation.feature.pair.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

internal object ComposableSingletonsPairScreen {
  // Content of the barcode scan button: label followed by the scanner icon.
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The label comes from a string resource, so it follows the device locale, and the 8 dp
      // spacing keeps it apart from the icon.
      FarsiText(
        text = stringResource(R.string.barcode_scan),
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
      )
      // The icon's accessibility text is a fixed literal, unlike the label.
      Icon(
        painter = painterResource(R.drawable.ic_barcode_scanner),
        contentDescription = "Scan Icon",
      )
    }
  }
}
