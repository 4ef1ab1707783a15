/*
 * Builds a scrollable screen from a toolbar and an HTML document read from a raw resource, whose
 * id the caller passes in. Both sit as separate items in one lazy column, and only the document
 * item is switched to right-to-left layout.
 */
package com.quavovan.presentation.feature.conditionRoles

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quavovan.R
import unnamed.LoadHtmlFromRaw

@Composable
fun ConditionRolesScreen(
    rawResId: Int
) {
    // Because the toolbar is an item of the column and not a fixed bar, it scrolls off the screen
    // together with the document.
    LazyColumn(modifier = Modifier
        .statusBarsPadding()
        .fillMaxSize()) {
        item {
            BackToolbar()
        }
        item {
            // The direction override covers only this item, so BackToolbar keeps the inherited
            // direction; under Rtl, TextAlign.Start below places text against the right edge.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Any content placed here will now be laid out in RTL
                LoadHtmlFromRaw(
                    rawRes = rawResId,
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}



@Preview(showBackground = true)
@Composable
fun ConditionRolesScreenPreview() {
    // The preview shows the privacy raw resource, so that resource must exist for this file to
    // compile.
    ConditionRolesScreen(R.raw.privacy)
}
