/*
 * Wraps AverageGlucose as a lazy list item, passing the shared trend view model through unchanged.
 */
package com.quavovan.presentation.feature.glucoseTrend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.AverageGlucoseItem(
    viewModel: GlucoseTrendViewModel
) {
    AverageGlucose(viewModel)
}
