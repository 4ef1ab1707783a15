/*
 * Renders a bottom sheet for choosing the high glucose threshold and turns user actions into
 * AlarmSettingsEvent values sent to the view model. The slider shows the threshold from the
 * current view state and sends a change event on every move, so the state holds the unsaved value
 * while the sheet is open. Both buttons first send ShowHighGlucoseBottomSheet(false) and then
 * SaveHighGlucoseThreshold, with true for accept and false for come back. The handlers sit in the
 * companion object and take the view model as a parameter.
 */
package com.quavovan.presentation.feature.alarmSettings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsEvent
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.GlucoseSlider

class ShowBottomSheetToHighGlucoseContent(private val viewModel: AlarmSettingsViewModel) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The value is read from viewState each time Content composes, and the range keeps
            // selectable thresholds between 120 and 450.
            GlucoseSlider(
                value = viewModel.viewState.value.highGlucoseThreshold,
                range = 120f..450f,
                activeColor = Color(0xFFC8E6C9),
                inactiveColor = Color(0xFFF6D47D),
                modifier = Modifier.padding(16.dp),
                onSliderValueChange = { onHighGlucoseThresholdChanged(viewModel, it) },
            )

            Spacer(Modifier.height(32.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Both buttons use weight 1f, so they split the row width left after the 18dp
                // spacer equally; a 318dp row gives each button 150dp.
                CustomButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.red600),
                    ),
                    fontSize = 14.sp,
                    text = stringResource(R.string.come_back),
                    shape = MaterialTheme.shapes.extraLarge,
                    onClick = { onHighGlucoseSheetDismissed(viewModel) },
                )

                Spacer(Modifier.width(18.dp))

                // The accept button is the only caller of onHighGlucoseThresholdSaved here, and
                // unlike the come back button it also sets its text colour.
                CustomButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.green600),
                    ),
                    textColor = colorResource(R.color.light_blue1000),
                    fontSize = 14.sp,
                    text = stringResource(R.string.accept),
                    shape = MaterialTheme.shapes.extraLarge,
                    onClick = { onHighGlucoseThresholdSaved(viewModel) },
                )
            }
        }
    }

    /**
     * The handlers are plain functions that take the view model explicitly, so they can be called
     * without an instance of this class.
     */
    companion object {
        /**
         * Runs on every slider movement, so one drag can send many ChangeHighGlucoseThreshold
         * events.
         */
        fun onHighGlucoseThresholdChanged(viewModel: AlarmSettingsViewModel,high: Float) {
            viewModel.setEvent(AlarmSettingsEvent.ChangeHighGlucoseThreshold(high))
        }

        /**
         * Hides the sheet before asking to save; on each accept the two events are sent in this
         * order.
         */
        fun onHighGlucoseThresholdSaved(viewModel: AlarmSettingsViewModel) {
            viewModel.setEvent(AlarmSettingsEvent.ShowHighGlucoseBottomSheet(false))
            viewModel.setEvent(AlarmSettingsEvent.SaveHighGlucoseThreshold(true))
        }

        /**
         * Sends the same hide event as accept, followed by SaveHighGlucoseThreshold(false) instead
         * of true.
         */
        fun onHighGlucoseSheetDismissed(viewModel: AlarmSettingsViewModel) {
            viewModel.setEvent(AlarmSettingsEvent.ShowHighGlucoseBottomSheet(false))
            viewModel.setEvent(AlarmSettingsEvent.SaveHighGlucoseThreshold(false))
        }
    }
}
