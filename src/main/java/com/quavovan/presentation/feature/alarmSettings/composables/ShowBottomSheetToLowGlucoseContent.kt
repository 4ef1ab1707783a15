/*
 * Renders the bottom sheet body for picking the low glucose alarm threshold: a slider bound to the
 * view model's current threshold, with two equal-width buttons below it. All user input leaves
 * through the view model's setEvent, and no state is changed here. Slider moves send the new
 * value, while each button first sends an event hiding the sheet and then one saying whether to
 * save the threshold.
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsEvent
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.GlucoseSlider

@Composable
fun ShowBottomSheetToLowGlucoseContent(viewModel: AlarmSettingsViewModel) {

    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is read from viewState on each recomposition, so the slider is fed the threshold
        // the view model holds and keeps no local copy of the value here.
        val lowGlucoseThreshold = viewModel.viewState.value.lowGlucoseThreshold

        GlucoseSlider(
            value = lowGlucoseThreshold,
            modifier = Modifier,
            onSliderValueChange = { newValue -> changeLowGlucoseThreshold(viewModel, newValue) }
        )

        Spacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The left button, tinted red, closes the sheet without saving.
            CustomButton(
                modifier = Modifier.weight(1f).height(50.dp),
                onClick = { dismissLowGlucoseSheet(viewModel) },
                shape = MaterialTheme.shapes.extraLarge,
                text = stringResource(R.string.come_back),
                fontSize = 14.sp,
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.red600)),
            )
            Spacer(modifier = Modifier.width(18.dp))
            // The right button, tinted green with its own text color, closes the sheet and asks
            // for the threshold to be saved.
            CustomButton(
                modifier = Modifier.weight(1f).height(50.dp),
                onClick = { saveLowGlucoseThreshold(viewModel) },
                shape = MaterialTheme.shapes.extraLarge,
                text = stringResource(R.string.accept),
                fontSize = 14.sp,
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.green600)),
                textColor = colorResource(R.color.light_blue1000)
            )
        }
    }
}

/**
 * Sends two events in order: it hides the sheet first, then sends a save request with the flag set
 * to true.
 */
private fun saveLowGlucoseThreshold(model: AlarmSettingsViewModel){
    model.setEvent(AlarmSettingsEvent.ShowLowGlucoseBottomSheet(false))
    model.setEvent(AlarmSettingsEvent.SaveLowGlucoseThreshold(true))
}

/**
 * Sends the same two events in the same order as saving, but with the save flag false, so only
 * that flag tells the view model which button was pressed.
 */
private fun dismissLowGlucoseSheet(model: AlarmSettingsViewModel){
    model.setEvent(AlarmSettingsEvent.ShowLowGlucoseBottomSheet(false))
    model.setEvent(AlarmSettingsEvent.SaveLowGlucoseThreshold(false))
}

/**
 * Called for each slider change with the raw float value, which is neither rounded nor checked
 * here.
 */
private fun changeLowGlucoseThreshold(model: AlarmSettingsViewModel, value: Float){
    model.setEvent(AlarmSettingsEvent.ChangeLowGlucoseThreshold(value))
}
