/*
 * Wraps SensorReading as a lazy list item, passing the trend view model straight through.
 */
package com.quavovan.presentation.feature.glucoseTrend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SensorReadingItem(
    viewModel: GlucoseTrendViewModel
) {
    SensorReading(viewModel )
}
