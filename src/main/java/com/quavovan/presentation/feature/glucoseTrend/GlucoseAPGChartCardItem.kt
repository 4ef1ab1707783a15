/*
 * Wraps GlucoseAPGChartCard as a lazy list item, handing it the trend view model unchanged.
 */
package com.quavovan.presentation.feature.glucoseTrend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.GlucoseAPGChartCardItem(
    viewModel: GlucoseTrendViewModel
) {

    GlucoseAPGChartCard(viewModel)

}
