/*
 * Builds the glucose entry screen as a scrolling stack of cards. The cards read their values from
 * the view model's viewState and report each user action by wrapping it in an InputGlucoseEvent
 * passed to setEvent. The view model answers through its effect stream, which the screen collects
 * and turns into navigation callbacks or toasts. Date and time are picked in a bottom sheet whose
 * visibility lives in viewState: tapping the date card sets it true and dismissing the sheet sets
 * it false. Most child composables take plain values and callbacks, but the date card and the
 * sheet take the view model itself.
 */
package com.quavovan.presentation.feature.inputGlucose

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.MeasurementTime
import com.quavovan.presentation.feature.common.CustomBottomSheetDialog
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText

/**
 * The three navigation callbacks run only when the matching effect arrives from the view model, so
 * the caller decides where each route leads.
 */
@Composable
fun InputGlucoseScreen(
    viewModel: InputGlucoseViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit = {},
    onShowMoreHistory: () -> Unit = {},
    onNavigateToCalibration: () -> Unit = {}
) {
    var context = LocalContext.current

    // With enabled set to false this handler is inactive, so a system back press goes to whatever
    // handler sits below it and does not send NavigateBack from here.
    BackHandler(enabled = false) {
        viewModel.setEvent(InputGlucoseEvent.NavigateBack)
    }

    // Handle effects
    LaunchedEffect(Unit) {
        // Keyed on Unit, this starts when the screen enters composition and keeps collecting until
        // it leaves. It is not restarted on recomposition, so each emitted effect reaches this
        // single collector once.
        viewModel.effect.collect { effect ->
            when (effect) {
                is InputGlucoseEffect.NavigateBack -> onNavigateBack()
                is InputGlucoseEffect.ShowMoreHistory -> onShowMoreHistory()
                is InputGlucoseEffect.NavigateToCalibration -> onNavigateToCalibration()
                is InputGlucoseEffect.ShowMessage -> {
                    // Uses the context captured during composition, and LENGTH_LONG keeps the
                    // message up for the longer standard duration.
                    val toast = Toast.makeText(context, effect.message, Toast.LENGTH_LONG)
                    toast.show()
                }

            }
        }
    }

    // verticalScroll lets the cards scroll when they are taller than the screen. spacedBy puts 8dp
    // between every child, including the spacer before the buttons.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 22.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Measurement Date & Time Card
        DateTimeCard(viewModel)

        // Blood Sugar Input Section
        GlucoseInputSection(
            value = viewModel.viewState.value.glucoseValue,
            onValueChange = { newValue ->
                viewModel.setEvent(InputGlucoseEvent.UpdateGlucoseValue(newValue))
            }
        )

        // Measurement Time Selection Card
        MeasurementTimeCard(
            selectedTime = viewModel.viewState.value.selectedMeasurementTime,
            onTimeSelected = { time ->
                viewModel.setEvent(InputGlucoseEvent.SelectMeasurementTime(time))
            }
        )

        // History Card
        HistoryCard(
            historyItem = viewModel.viewState.value.lastHistoryItem,
            onShowMore = {
                viewModel.setEvent(InputGlucoseEvent.ShowMoreHistory)
            }
        )

        // Flexible space before the buttons
        Spacer(modifier = Modifier.weight(0.1f))

        // Bottom Action Buttons
        ActionButtons(
            onSave = {
                viewModel.setEvent(InputGlucoseEvent.SaveGlucose)
            },
            onCalibrate = {
                viewModel.setEvent(InputGlucoseEvent.CalibrateGlucose)
            },
            isLoading = viewModel.viewState.value.isLoading
        )
    }

    // Placed after the column so it is not part of the scrolling layout. Whether it shows depends
    // only on showDateTimeBottomSheet.
    ShowDateTimeBottomSheet(viewModel)

}

/**
 * The whole card is the tap target that opens the date and time picker sheet.
 */
@Composable
private fun DateTimeCard(viewModel: InputGlucoseViewModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // This only opens the sheet by sending true; closing happens through the sheet's
                // onDismiss, which sends false.
                viewModel.setEvent(InputGlucoseEvent.ShowDateTimeBottomSheetDialog(true))
            },
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // SpaceBetween pushes the arrow icon to the left edge and the text column to the right
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    16.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "Back",
                modifier = Modifier.size(24.dp)
            )
            // End alignment right-aligns the title and the date text under each other.
            Column(horizontalAlignment = Alignment.End) {
                FarsiText(
                    stringResource(R.string.measurement_date_time),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    color = colorResource(R.color.grey900)
                )
                // Joins the five fields from viewState as they stand, with slashes between the
                // date parts and a colon between hour and minute, and applies no padding or locale
                // formatting.
                val dateTimeFormat =
                    "${viewModel.viewState.value.year}/${viewModel.viewState.value.month}/${viewModel.viewState.value.day} ${viewModel.viewState.value.hour}:${viewModel.viewState.value.minute}"
                FarsiText(
                    dateTimeFormat,
                    color = colorResource(R.color.grey600), fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Stateless: it shows the given text and forwards each edit unchanged, so whatever the view model
 * stores becomes the next value shown.
 */
@Composable
private fun GlucoseInputSection(
    value: String,
    onValueChange: (String) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The unit label goes on the left and the bold title on the right, matching the
            // right-aligned headings of the other cards.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                FarsiText(
                    text = "mg/dL", color = colorResource(R.color.grey400)
                )
                FarsiText(
                    text = stringResource(R.string.blood_number_measured),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.grey900)
                )
            }
            // Forces right-to-left layout for the input content only, whatever the device locale;
            // the header row above keeps the surrounding direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                GlucoseInputSectionContent(value, onValueChange)
            }
        }
    }
}

/**
 * Lays out every MeasurementTime as a grid of three columns and reports the tapped entry. The
 * highlight comes only from selectedTime, not from any local state.
 */
@Composable
private fun MeasurementTimeCard(
    selectedTime: MeasurementTime?,
    onTimeSelected: (MeasurementTime) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.End
        ) {
            FarsiText(
                text = stringResource(R.string.measurement_time),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.grey900)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Time selection grid, three items per row
            val times = MeasurementTime.entries.toTypedArray()
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Walks the indices in steps of three, so rows start at 0, 3, 6 and so on. With
                // five entries, rows start at 0 and 3, and the second row holds two buttons plus
                // one empty spacer.
                for (rowStart in times.indices step 3) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        for (offset in 0 until 3) {
                            val index = rowStart + offset
                            // Weighted spacers fill the missing slots, so a short last row keeps
                            // three equal columns and its buttons match the width of those above.
                            if (index < times.size) {
                                val time = times[index]
                                TimeButton(
                                    time = time,
                                    isSelected = selectedTime == time,
                                    onClick = { onTimeSelected(time) },
                                    modifier = Modifier.weight(1f)
                                )
                            } else {
                                // Add empty spacer for alignment
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TimeButton(
    time: MeasurementTime,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // background comes before clickable, so the rounded coloured area and the touch target cover
    // the same 40dp-high box.
    Box(
        modifier = modifier
            .height(40.dp)
            .background(
                color = if (isSelected) colorResource(R.color.green800) else colorResource(R.color.grey100),
                shape = RoundedCornerShape(16.dp)
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        FarsiText(
            text = time.persianName, fontSize = 12.sp, color = if (isSelected) {
                Color.White
            } else {
                colorResource(R.color.grey600)
            }
        )
    }
}

/**
 * Passes onShowMore through unchanged; the card itself only adds the white surface and the layout
 * direction.
 */
@Composable
private fun HistoryCard(historyItem: GlucoseEntity?, onShowMore: () -> Unit) {
    // A null history item renders nothing, so the whole card is absent when there is no earlier
    // reading to show.
    historyItem?.let { item ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // Right-to-left layout applies only to this card's content.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                HistoryCardItem(onShowMore, item)
            }
        }
    }
}

/**
 * Shows a single save button in the row, and weight(1f) stretches it across the full width.
 */
@Composable
private fun ActionButtons(onSave: () -> Unit, onCalibrate: () -> Unit, isLoading: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
    ) {
        // Disabled while the state reports loading, which blocks repeated SaveGlucose events until
        // the flag clears.
        CustomButton(
            modifier = Modifier.weight(1f),
            onClick = onSave,
            enabled = !isLoading,
            shape = MaterialTheme.shapes.extraLarge,
            text = stringResource(R.string.save),
            colors = ButtonDefaults.buttonColors(
                colorResource(R.color.green600)
            ),
            textColor = colorResource(R.color.green1000)
        )
    }
}

@Composable
private fun ShowDateTimeBottomSheet(viewModel: InputGlucoseViewModel) {
    // Read on every composition, so this flag alone decides whether the sheet is shown.
    val showDateTimeBottomSheetDialog = viewModel.viewState.value.showDateTimeBottomSheet
    // The dismiss callback sends false, which is the only path in this screen that closes the
    // sheet.
    CustomBottomSheetDialog(
        showDateTimeBottomSheetDialog, onDismiss = {
            viewModel.setEvent(InputGlucoseEvent.ShowDateTimeBottomSheetDialog(false))
        }, sheetContent = {
            ShowDateTimeBottomSheetContent(viewModel)()
        },
        skipPartiallyExpanded = true
    )
}

@Preview(showBackground = true)
@Composable
fun InputGlucoseScreenPreview() {
    // Leaves viewModel at its hiltViewModel() default and passes no-op callbacks, so no effect
    // leads anywhere from the preview.
    InputGlucoseScreen(
        onNavigateBack = {}, onShowMoreHistory = {}, onNavigateToCalibration = {}
    )
}
