/*
 * Shows GlucosePieChart as a lazy list item, reading hpt, mpt and lpt from the current view state
 * and converting each to Float.
 */
package com.quavovan.presentation.feature.glucoseTrend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.GlucosePieChartItem(
    viewModel: GlucoseTrendViewModel
) {
    GlucosePieChart(viewModel.viewState.value.hpt.toFloat(), viewModel.viewState.value.mpt.toFloat(), viewModel.viewState.value.lpt.toFloat())

}
