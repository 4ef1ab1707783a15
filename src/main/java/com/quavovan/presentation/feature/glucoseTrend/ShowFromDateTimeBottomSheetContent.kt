/*
 * Builds the body of a bottom sheet where the user picks a start date on a Shamsi date picker and
 * confirms it. Each picker change is sent to the view model at once as an UpdateFromDate event, so
 * the state already holds the new start date before the accept button is pressed. Accepting asks
 * the view model to check the range. Only when checkValidEndDate returns true does it send an
 * event to hide the sheet; otherwise a short toast says the start date must not be after the end
 * date. The context is used only for that toast and its message.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.VerticalShamsiDatePicker

class ShowFromDateTimeBottomSheetContent(
    val viewModel: GlucoseTrendViewModel,
    val context: Context
) {
    /**
     * The check runs against the start date already stored through onFromDateSelected. When it
     * fails, the sheet stays open so the user can pick another date.
     */
    private fun onAcceptClick(){
        if(viewModel.checkValidEndDate()){
            viewModel.setEvent(GlucoseTrendEvent.ShowFromDateTimeBottomSheetDialog(isShow = false))
        }else{
            Toast.makeText(context,context.getString(R.string.start_date_must_not_be_after_end_date),Toast.LENGTH_SHORT).show()
        }
    }
    private fun onFromDateSelected(year: Int, month: Int, day: Int) {
        viewModel.setEvent(
            GlucoseTrendEvent.UpdateFromDate(
                year = year,
                month = month,
                day = day
            )
        )
    }
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The picker opens on the stored start date. Any null part falls back to 0, and what
            // the picker does with 0 is left to VerticalShamsiDatePicker.
            VerticalShamsiDatePicker(
                fontSize = 16.sp,
                horizontalPadding = 8.dp,
                todayYear = viewModel.viewState.value.fromYear ?: 0,
                todayMonth = viewModel.viewState.value.fromMonth ?: 0,
                todayDay = viewModel.viewState.value.fromDay ?: 0,
                onDateChanged = { year: Int, month: Int, day: Int ->
                    onFromDateSelected(
                        year,
                        month,
                        day
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The fixed width keeps the accept button compact and centred under the picker.
            CustomButton(
                modifier = Modifier.width(100.dp),
                onClick = { onAcceptClick() },
                shape = MaterialTheme.shapes.extraLarge,
                text = stringResource(R.string.accept),
                textColor = colorResource(R.color.green1000),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.green600)
                )
            )
        }

    }

}
