/*
 * Builds the food-log screen: a date header, a vertical time picker and a save button, all backed
 * by FoodLogViewModel. Picker changes and the save click go to the view model as FoodLogEvent
 * values, and the screen reads hour, minute and isLoading back from its view state. One-off
 * effects arrive on the view model's effect flow and become a toast or a call to onBack.
 */
package com.quavovan.presentation.feature.foodLog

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

@Preview(showBackground = true)
@Composable
private fun FoodScreenPreview() {
    FoodLogScreen()
}

/**
 * The screen is a thin view: it keeps no state of its own and only forwards user input as events
 * and reacts to effects.
 */
@Composable
fun FoodLogScreen(
    onBack: () -> Unit = {},
    viewModel: FoodLogViewModel = hiltViewModel(),
) {


    val context = LocalContext.current
    // The loading dialog is drawn over the screen for as long as the state reports isLoading, and
    // the content below stays composed.
    if (viewModel.viewState.value.isLoading) {
        LoadingDialog(
            stringResource(R.string.waiting)
        )
    }

    // Keying on Unit starts the collector once when the screen enters composition, so
    // recompositions do not restart it. It is cancelled when the screen leaves composition.
    LaunchedEffect(
        key1 = Unit
    ) {
        // collect suspends for the life of the effect, handling each emitted effect in order.
        viewModel.effect.collect {
            when (it) {
                is FoodLogEffect.ShowToast -> {
                    Toast.makeText(
                        context, it.message, Toast.LENGTH_SHORT
                    ).show()
                }

                // Leaving the screen is delegated to the caller through onBack, so this screen
                // never navigates by itself.
                FoodLogEffect.NavigateToHome -> {
                    onBack()
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(
            modifier = Modifier.height(
                60.dp
            )
        )
        ShowCurrentDate()

        // This spacer and the one after the picker both have weight 1f, so they share the column's
        // leftover height equally and keep the picker midway between the header and the button.
        Spacer(
            modifier = Modifier.weight(
                1f
            )
        )

        // The picker is controlled. It shows the hour and minute from the view state, and a change
        // only appears once the view model has updated that state in response to
        // SelectHourAndMinute.
        VerticalTimePicker(
            hour = viewModel.viewState.value.hour, minute = viewModel.viewState.value.minute, onTimeChanged = { hour, minute ->
                viewModel.setEvent(
                    FoodLogEvent.SelectHourAndMinute(
                        hour, minute
                    )
                )
            })

        Spacer(
            modifier = Modifier.weight(
                1f
            )
        )

        SaveButton(
            viewModel
        )


    }

}

/**
 * Each click sends SaveFoodLog. Any saving, toast or navigation that follows is driven by the view
 * model's state and effects.
 */
@Composable
fun SaveButton(viewModel: FoodLogViewModel) {
    Button(
        onClick = {
            viewModel.setEvent(
                FoodLogEvent.SaveFoodLog
            )
        },
        modifier = Modifier
            .padding(
                horizontal = 16.dp, vertical = 50.dp
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(48.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.green600),
            contentColor = colorResource(R.color.green1000)
        ),
        contentPadding = PaddingValues(
            horizontal = 20.dp, vertical = 12.dp
        )
    ) {
        FarsiText(
            text = stringResource(R.string.register_time_intake_food),
            fontSize = 12.sp,
        )
    }
}

/**
 * Emits the weekday pill, a spacer and the date directly into the calling Column, so the caller's
 * centring applies to each of them.
 */
@Composable
private fun ColumnScope.ShowCurrentDate() {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .size(
                190.dp, 32.dp
            )
            .background(
                color = colorResource(R.color.light_blue900), shape = RoundedCornerShape(
                    20.dp
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        FarsiText(
            TimeUtils.getPersianDayOfWeek(
                context
            ), fontSize = 16.sp, color = Color.White
        )
    }
    Spacer(
        modifier = Modifier.height(
            8.dp
        )
    )
    // The date text is computed during composition, so it only refreshes when this composable
    // recomposes.
    FarsiText(
        TimeUtils.getCurrentTimeShamsi(),
        fontSize = 16.sp,
        color = colorResource(R.color.grey600)
    )
}
