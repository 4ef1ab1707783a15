/*
 * Reads changelogs from the view model's current state twice: once to decide whether to show the
 * header, and again inside the lazy list builder. It then lays out an 8dp gap and one FarsiTextRTL
 * row per entry, each prefixed with a bullet.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavovan.presentation.feature.common.FarsiTextRTL

// Body of the update dialog: a header and the list of changelog entries.
@Composable
internal fun GlucoseCardUpdateChangelogContent(
    viewModel: GlucoseViewModel
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            val changelogs = viewModel.viewState.value.changelogs
            if (changelogs.isNotEmpty()) {
                FarsiTextRTL(
                    "تغییرات:",
                    Modifier.fillMaxWidth()
                )
            }
            Spacer(Modifier.height(8.dp))
            LazyColumn(
                content = { addChangelogItems(viewModel, this) }
            )
        }
    )
}

private fun addChangelogItems(viewModel: GlucoseViewModel, lazyListScope: LazyListScope) {
    val changelogs = viewModel.viewState.value.changelogs
    // Each string becomes one list item. For example, ["a", "b"] yields the rows "• a" and "• b".
    lazyListScope.items(changelogs) {
        FarsiTextRTL(
            "• $it",
            Modifier.fillMaxWidth()
        )
    }
}
