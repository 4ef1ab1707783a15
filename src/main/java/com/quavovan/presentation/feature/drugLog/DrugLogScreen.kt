/*
 * Shows a screen where the user picks an hour and minute and saves a log entry through
 * DrugLogViewModel. The screen reads viewState for the loading flag and the selected time, and
 * sends user actions back as DrugLogEvent values: SelectHourAndMinute when the time changes and
 * SaveDrugLog when the button is pressed. One-off results arrive on the view model's effect stream
 * and become a toast or a call to onBack. ShowCurrentDate and SaveButton are helpers laid out
 * inside the main Column.
 */
package com.quavovan.presentation.feature.drugLog

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog
import com.quavovan.presentation.feature.common.VerticalTimePicker
import com.quavovan.presentation.utility.TimeUtils

@Preview(
    showBackground = true
)
@Composable
private fun DrugScreenPreview() {
    // Relies on the default arguments, so onBack does nothing and the view model comes from
    // hiltViewModel().
    DrugLogScreen()
}

@Composable
fun DrugLogScreen(
    onBack: () -> Unit = {},
    viewModel: DrugLogViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // loading dialog
    if (viewModel.viewState.value.isLoading) {
        // Shown only while viewState reports loading, and it disappears on the next recomposition
        // once the flag clears.
        LoadingDialog(message = stringResource(R.string.waiting))
    }

    // The Unit key starts collection once, when the screen enters composition, and cancels it when
    // the screen leaves. Recompositions do not restart it, so each effect is handled by a single
    // collector.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is DrugLogEffect.ShowToast -> {
                    // Uses the context captured at the top of DrugLogScreen, because LocalContext
                    // cannot be read inside this coroutine.
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                }
                // Matched by equality rather than `is`, since NavigateToHome is a single object;
                // with the default onBack nothing happens.
                DrugLogEffect.NavigateToHome -> {
                    onBack()
                }
            }
        }
    }


    // times
    val (hour, minute) = viewModel.viewState.value.run { hour to minute }

    // Main Layout : Center
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //************ Current Date ******************
        Spacer(modifier = Modifier.height(60.dp))
        ShowCurrentDate()
        //************ PickTime part ******************
        Spacer(modifier = Modifier.weight(1f))
        // The picker is controlled: it shows hour and minute from viewState, and a change appears
        // only after the view model updates that state. The lambda's hour and minute shadow the
        // outer values.
        VerticalTimePicker(
            hour = hour,
            minute = minute,
            onTimeChanged = { hour, minute ->
                viewModel.setEvent(
                    DrugLogEvent.SelectHourAndMinute(hour, minute)
                )
            }
        )

        //************ Save Button ******************
        Spacer(modifier = Modifier.weight(1f))
        // Receives the whole view model so the button can send SaveDrugLog itself; the outcome
        // returns as effects.
        SaveButton(viewModel)
    }
}

@Composable
fun SaveButton(viewModel: DrugLogViewModel) {
    // Each click sends another SaveDrugLog event.
    Button(
        onClick = {
            viewModel.setEvent(DrugLogEvent.SaveDrugLog)
        },
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 50.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(48.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.green600),
            contentColor = colorResource(R.color.green1000),
        ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
    ) {
        FarsiText(stringResource(R.string.save))
    }
}

/**
 * The ColumnScope receiver means this can only be called inside a Column. Its Row, Spacer and text
 * go straight into the caller's column rather than into a nested layout.
 */
@Composable
private fun ColumnScope.ShowCurrentDate() {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .size(width = 190.dp, height = 32.dp)
            .background(
                color = colorResource(R.color.light_blue900),
                shape = RoundedCornerShape(20.dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FarsiText(
            text = TimeUtils.getPersianDayOfWeek(context),
            color = Color.White,
            fontSize = 16.sp
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The date text is read from TimeUtils again on each recomposition.
    FarsiText(
        text = TimeUtils.getCurrentTimeShamsi(),
        color = colorResource(R.color.grey600),
        fontSize = 16.sp
    )
}
