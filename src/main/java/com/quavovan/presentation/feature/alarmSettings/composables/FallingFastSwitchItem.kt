/*
 * Wraps the view model so that a lazy list item can render FallingFastSwitch; Content needs a
 * LazyItemScope receiver, such as inside an item block.
 */
package com.quavovan.presentation.feature.alarmSettings.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel

class FallingFastSwitchItem(
    private val viewModel: AlarmSettingsViewModel
) {
    @Composable
    fun LazyItemScope.Content() {
        FallingFastSwitch(viewModel)
    }
}
