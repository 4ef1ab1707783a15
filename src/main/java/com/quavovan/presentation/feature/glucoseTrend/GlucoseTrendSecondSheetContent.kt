/*
 * Builds the bottom-sheet content for picking an end date in the glucose trend feature, linking a
 * Shamsi date picker and an accept button to the view model. Each date the picker reports is sent
 * to the view model as an UpdateEndDate event. Pressing accept asks the view model to validate the
 * end date: if it is invalid, a short toast is shown and the sheet stays open; otherwise an event
 * hides the second date sheet.
 */
package com.quavovan.presentation.feature.glucoseTrend

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.VerticalShamsiDatePicker

class GlucoseTrendSecondSheetContent(
    private val viewModel: GlucoseTrendViewModel,
    private val context: Context,
) {
    private fun updateEndDate(viewModel: GlucoseTrendViewModel, year: Int, month: Int, day: Int) {
        viewModel.setEvent(GlucoseTrendEvent.UpdateEndDate(year, month, day))
    }

    /**
     * Validation is delegated to checkValidEndDate, so this method only decides between warning
     * the user and closing the sheet.
     */
    private fun confirmEndDate(viewModel: GlucoseTrendViewModel, context: Context) {
        val result = viewModel.checkValidEndDate()
        if (!result) {
            Toast.makeText(
                context,
                context.getString(R.string.end_date_must_not_be_before_start_date),
                Toast.LENGTH_SHORT
            )
                .show()
            // Returning early skips the hide event, so the sheet stays open for the user to
            // correct the date.
            return
        }

        viewModel.setEvent(
            GlucoseTrendEvent.ShowSecondDateTimeBottomSheetDialog(
                isShow = false
            )
        )
    }

    @Composable
    fun Content() {
        val state = viewModel.viewState.value
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // remember keyed on viewModel keeps one lambda instance across recompositions, so the
            // picker does not receive a new callback each time the state changes.
            val onDateChanged = remember(viewModel) { { year: Int, month: Int, day: Int -> updateEndDate(viewModel, year, month, day) } }
            // The end date picker starts at the currently selected start date
            VerticalShamsiDatePicker(
                todayYear = state.fromYear ?: 0,
                todayMonth = state.fromMonth ?: 0,
                todayDay = state.fromDay ?: 0,
                fontSize = 16.sp,
                horizontalPadding = 8.dp,
                onDateChanged = onDateChanged
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Keyed on both viewModel and context, so the click handler is rebuilt only when
            // either one changes.
            val onClick = remember(viewModel, context) { { confirmEndDate(viewModel, context) } }
            CustomButton(
                modifier = Modifier.width(100.dp),
                onClick = onClick,
                shape = MaterialTheme.shapes.extraLarge,
                text = stringResource(R.string.accept),
                textColor = colorResource(R.color.green1000),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.green600))
            )
        }
    }
}
