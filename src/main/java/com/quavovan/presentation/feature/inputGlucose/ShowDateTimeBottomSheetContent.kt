/*
 * Renders the date and time picker body of a bottom sheet for glucose input. The pickers start
 * from the year, month, day, hour and minute in the view model's current view state. Every change
 * is sent straight back to the view model as an event, so this class keeps no copy of the
 * selection. The accept button only sends an event that hides the sheet, because the choices have
 * already been sent by then.
 */
package com.quavovan.presentation.feature.inputGlucose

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
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.VerticalShamsiDatePicker
import com.quavovan.presentation.feature.common.VerticalTimePicker

/**
 * Holds just the view model, and the operator invoke lets callers render the content by calling
 * the instance like a function.
 */
internal class ShowDateTimeBottomSheetContent(
    private val viewModel: InputGlucoseViewModel,
) {
    @Composable
    operator fun invoke() {
        // Year/Month/Day/Hour/Minute come from the VM viewState.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The today values only seed the Shamsi date picker, and each selection is
                // forwarded as UpdateDate with the picked year, month and day.
                VerticalShamsiDatePicker(
                    fontSize = 16.sp,
                    horizontalPadding = 8.dp,
                    todayYear = viewModel.viewState.value.year,
                    todayMonth = viewModel.viewState.value.month,
                    todayDay = viewModel.viewState.value.day
                ) { y, m, d ->
                    viewModel.setEvent(InputGlucoseEvent.UpdateDate(y, m, d))
                }

                // Weight 1f takes up the free width of the row, which pushes the time picker to
                // the far end and the date picker to the start.
                Spacer(modifier = Modifier.weight(1f))

                // Each hour or minute change is forwarded as UpdateTime.
                VerticalTimePicker(
                    fontSize = 16.sp,
                    horizontalPadding = 8.dp,
                    hour = viewModel.viewState.value.hour,
                    minute = viewModel.viewState.value.minute
                ) { h, m ->
                    viewModel.setEvent(InputGlucoseEvent.UpdateTime(h, m))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Accepting only dismisses the sheet, since the values were already sent on every
            // picker change.
            CustomButton(
                modifier = Modifier.width(100.dp),
                onClick = { dismissDateTimeBottomSheet(viewModel) },
                shape = MaterialTheme.shapes.extraLarge,
                text = stringResource(R.string.accept),
                colors = ButtonDefaults.buttonColors(colorResource(R.color.green600)),
                textColor = colorResource(id = R.color.green1000),
            )
        }
    }

    companion object {
        /**
         * Kept in the companion object so it needs only the view model, not an instance of this
         * class.
         */
        fun dismissDateTimeBottomSheet(viewModel: InputGlucoseViewModel) {
            viewModel.setEvent(InputGlucoseEvent.ShowDateTimeBottomSheetDialog(false))
        }
    }
}
