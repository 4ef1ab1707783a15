/*
 * Builds the alarm settings screen as a scrolling list of switches, threshold rows and dropdowns,
 * all bound to one AlarmSettingsViewModel. Every composable reads the current view state from
 * model.viewState.value and reports user actions by sending an AlarmSettingsEvent through
 * model.setEvent, so no setting is held locally and values change only in the view model. Rows
 * fall into three groups: general glucose alerts, urgent alerts and signal-lost alerts, each with
 * its own alert mode and repeat interval dropdown. The high and low threshold rows only raise a
 * flag in the state. The matching bottom sheets, drawn outside the list, open and close from that
 * flag.
 */
package com.quavovan.presentation.feature.alarmSettings.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.data.local.entity.AlertRepeatInterval
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsEvent
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel
import com.quavovan.presentation.feature.alarmSettings.model.AlertModeOption
import com.quavovan.presentation.feature.common.CustomBottomSheetDialog
import com.quavovan.presentation.feature.common.CustomDropdownWithTitle
import com.quavovan.presentation.feature.common.CustomSwitch
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.RequestSendSmsPermission

/**
 * Screen entry point. By default the view model is obtained through hiltViewModel from the current
 * ViewModelStoreOwner, and the same instance is passed down to every row below.
 */
@Composable
fun AlarmSettingsScreen(model: AlarmSettingsViewModel = hiltViewModel()) {
    val state = model.viewState.value

    // The permission request is composed only while this state flag is true, so it leaves the
    // composition as soon as the flag is cleared.
    if (state.isShowSendSmSPermission){
        RequestSendSmsPermission()
    }

    // Each settings row is its own list item, so only rows in view are laid out. The order of the
    // items below is the order the user sees.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
    ) {

        item { Spacer(modifier = Modifier.height(16.dp)) }
        item { HighGlucoseSwitch(model) }
        item { SetHighGlucoseThreshold(model) }
        item { RisingFastSwitch(model) }
        item { FallingFastSwitch(model) }
        item { LowGlucoseSwitch(model) }
        item { SetLowGlucoseThreshold(model) }
        item { AlertModeDropdownToGeneral(model) }
        item { AlertRepeatIntervalDropDownToGeneral(model) }

        // This item sits between the general group and the urgent group. Its content comes from a
        // stored lambda and does not take the model.
        item(content = AlarmSettingsComposableSingletons.AlarmSettingsScreenKt.lambda2)
        item { UrgentGlucoseSwitch(model) }
        item { ShowUrgentGlucoseThreshold(model) }
        item { AlertModeDropdownToUrgent(model) }
        item { AlertRepeatIntervalDropDownToUrgent(model) }

        // A spacer opens the signal-lost group, and a trailing spacer keeps the last dropdown off
        // the bottom edge of the list.
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item { SignalLostSwitch(model) }
        item { AlertModeDropdownToSystem(model) }
        item { AlertRepeatIntervalDropDownToSystem(model) }
        item { Spacer(modifier = Modifier.height(16.dp)) }

    }

    // The sheets are placed after the list rather than inside it. They therefore show whenever
    // their state flag is set, regardless of which rows are scrolled into view.
    ShowBottomSheetToHighGlucose(model)
    ShowBottomSheetToLowGlucose(model)
}

/**
 * The dropdown index maps straight to the enum position in both directions: the selected index is
 * the mode's ordinal, and a pick sends entries[index]. This holds only while getAllFarsiOptions
 * returns its labels in the same order as AlertModeOption.entries. For example, picking the second
 * label always sends entries[1], whatever that label says.
 */
@Composable
internal fun AlertModeDropdownToGeneral(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    CustomDropdownWithTitle(
        title = stringResource(R.string.alert_mode) ,
        items = AlertModeOption.getAllFarsiOptions(),
        selectedIndex = state.generalAlertMode.ordinal,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onItemSelected = { index, _ ->
            model.setEvent(
                AlarmSettingsEvent.ChangeGeneralAlertMode(
                    AlertModeOption.entries[index]
                )
            )
        }
    )
}
/**
 * Uses the same index-to-ordinal mapping as the general dropdown, but reads and writes the urgent
 * alert mode.
 */
@Composable
internal fun AlertModeDropdownToUrgent(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    CustomDropdownWithTitle(
        title = stringResource(R.string.alert_mode),
        items = AlertModeOption.getAllFarsiOptions(),
        selectedIndex = state.urgentAlertMode.ordinal,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onItemSelected = { index, _ ->
            model.setEvent(
                AlarmSettingsEvent.ChangeUrgentAlertMode(
                    AlertModeOption.entries[index]
                )
            )
        }
    )
}
/**
 * Uses the same index-to-ordinal mapping for the system group's alert mode, which the signal-lost
 * switch sits above.
 */
@Composable
internal fun AlertModeDropdownToSystem(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    CustomDropdownWithTitle(
        title = stringResource(R.string.alert_mode),
        items = AlertModeOption.getAllFarsiOptions(),
        selectedIndex = state.systemAlertMode.ordinal,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onItemSelected = { index, _ ->
            model.setEvent(
                AlarmSettingsEvent.ChangeSystemAlertMode(
                    AlertModeOption.entries[index]
                )
            )
        }
    )
}
/**
 * Labels are built from AlertRepeatInterval.entries in declaration order, so the list index and
 * the enum ordinal always agree. Choosing index 2 sends entries[2] as the new general interval.
 */
@Composable
internal fun AlertRepeatIntervalDropDownToGeneral(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    CustomDropdownWithTitle(
        title = stringResource(R.string.interval_alert),
        items = AlertRepeatInterval.entries.map { it.translateToFarsi },
        selectedIndex = state.generalAlertInterval.ordinal,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onItemSelected = { index, _ ->
            model.setEvent(
                AlarmSettingsEvent.ChangeGeneralAlertInterval(
                    AlertRepeatInterval.entries[index]
                )
            )
        }
    )
}
/**
 * Urgent counterpart of the interval dropdown, built the same way and bound to
 * urgentAlertInterval.
 */
@Composable
internal fun AlertRepeatIntervalDropDownToUrgent(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    CustomDropdownWithTitle(
        title = stringResource(R.string.interval_alert),
        items = AlertRepeatInterval.entries.map { it.translateToFarsi },
        selectedIndex = state.urgentAlertInterval.ordinal,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onItemSelected = { index, _ ->
            model.setEvent(
                AlarmSettingsEvent.ChangeUrgentAlertInterval(
                    AlertRepeatInterval.entries[index]
                )
            )
        }
    )
}
/**
 * System counterpart of the interval dropdown, bound to systemAlertInterval.
 */
@Composable
internal fun AlertRepeatIntervalDropDownToSystem(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    CustomDropdownWithTitle(
        title = stringResource(R.string.interval_alert),
        items = AlertRepeatInterval.entries.map { it.translateToFarsi },
        selectedIndex = state.systemAlertInterval.ordinal,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onItemSelected = { index, _ ->
            model.setEvent(
                AlarmSettingsEvent.ChangeSystemAlertInterval(
                    AlertRepeatInterval.entries[index]
                )
            )
        }
    )
}

/**
 * Every switch row here follows one pattern. The checked value is read from the state on each
 * composition, and each toggle sends the new value to the view model as an event.
 */
@Composable
internal fun FallingFastSwitch(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    // SpaceBetween pushes the switch to one edge of the row and the label to the other.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomSwitch(
            checked = state.fallingFastAlertEnabled,
            onCheckedChange = { isChecked -> model.setEvent( AlarmSettingsEvent.ToggleFallingFastAlert(isChecked)) })

        FarsiText(stringResource(R.string.falling_fast_glucose))

    }
}
/**
 * High glucose toggle. Its threshold row follows directly below it in the list.
 */
@Composable
internal fun HighGlucoseSwitch(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomSwitch(
            checked = state.highGlucoseAlertEnabled,
            onCheckedChange = { isChecked -> model.setEvent( AlarmSettingsEvent.ToggleHighGlucoseAlert(isChecked)) })

        FarsiText(stringResource(R.string.high_glucose_alert))

    }
}
/**
 * Low glucose toggle. Its threshold row follows directly below it in the list.
 */
@Composable
internal fun LowGlucoseSwitch(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomSwitch(
            checked = state.lowGlucoseAlertEnabled,
            onCheckedChange = { isChecked -> model.setEvent( AlarmSettingsEvent.ToggleLowGlucoseAlert(isChecked)) })

        FarsiText(stringResource(R.string.low_glucose_alert))


    }
}
/**
 * Draws a centred bold title, then a thin gradient divider, with spacing above and below.
 */
@Composable
internal fun MakeHeader(title: String) {
    Spacer(modifier = Modifier.height(8.dp))

    FarsiText(
        text = title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = colorResource(R.color.grey900)
    )
    // With no stops given, the four colours are spread evenly at 0, 1/3, 2/3 and 1 of the width.
    // The 2 dp line therefore fades in over the first third, holds 70 percent alpha through the
    // middle third and fades out over the last third.
    val bgColor =  colorResource(R.color.light_blue1000)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .height(2.dp)
            .background(brush = Brush.horizontalGradient(
                colors = listOf(
                    bgColor.copy(alpha = 0f),
                    bgColor.copy(alpha = 0.7f),
                    bgColor.copy(alpha = 0.7f),
                    bgColor.copy(alpha = 0f)
                )
            ))
    )
    Spacer(modifier = Modifier.height(16.dp))
}
/**
 * Switch row for notifying people nearby, bound to notifyOthersEnabled.
 */
@Composable
private fun NotifyOthersSwitch(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The two events go out in this order: the toggle first, then the permission check
        // carrying the same boolean.
        CustomSwitch(
            checked = state.notifyOthersEnabled,
            onCheckedChange = { isChecked ->

                // Toggling also triggers the SMS permission check
                model.setEvent( AlarmSettingsEvent.ToggleNotifyOthers(isChecked))
                model.setEvent(AlarmSettingsEvent.CheckSendSMSPermission(isChecked))

            }
        )

        FarsiText(stringResource(R.string.notify_people_around_you))
    }
}
@Composable
internal fun RisingFastSwitch(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomSwitch(
            checked = state.risingFastAlertEnabled,
            onCheckedChange = { isChecked -> model.setEvent( AlarmSettingsEvent.ToggleRisingFastAlert(isChecked)) })

        FarsiText(stringResource(R.string.rising_fast_glucose))

    }
}
/**
 * Shows the current high threshold. Tapping anywhere on the row only asks the view model to open
 * the high glucose bottom sheet; the value itself is edited in that sheet.
 */
@Composable
internal fun SetHighGlucoseThreshold(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp)
            .clickable {
                model.setEvent( AlarmSettingsEvent.ShowHighGlucoseBottomSheet(true))
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {


        // The arrow icon and the number are grouped so they stay together at one end of the outer
        // row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {


            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Dropdown Arrow",
                modifier = Modifier.size(26.dp),
                tint = Color.Black
            )


            // If the stored threshold has a fractional part, toInt drops it, so 180.7 is shown as
            // 180.
            val text = (state.highGlucoseThreshold).toInt().toString()

            FarsiText(
                text = text,
                textAlign = TextAlign.End,
            )
        }

        // The weighted spacer takes all leftover width, which keeps the value group and the
        // caption at opposite ends.
        Spacer(modifier = Modifier.weight(1f))

        FarsiText(
            text = stringResource(R.string.warning_threshold_to_high_glucose),
            textAlign = TextAlign.Start
        )
    }
}
/**
 * Low threshold counterpart: it shows lowGlucoseThreshold and opens the low glucose bottom sheet
 * on tap.
 */
@Composable
internal fun SetLowGlucoseThreshold(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp)
            .clickable {
                model.setEvent(AlarmSettingsEvent.ShowLowGlucoseBottomSheet(true))
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {


            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Dropdown Arrow",
                modifier = Modifier.size(26.dp),
                tint = Color.Black
            )


            // Truncated the same way as the high threshold, so a fractional value such as 70.9
            // appears as 70.
            val text = (state.lowGlucoseThreshold).toInt().toString()

            FarsiText(
                text = text,
                textAlign = TextAlign.End,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        FarsiText(
            text = stringResource(R.string.warning_threshold_to_low_glucose),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Sheet visibility follows isShowHighGlucoseBottomSheet. On dismiss, two events are sent in order:
 * the sheet is hidden first, then SaveHighGlucoseThreshold is sent with false.
 */
@Composable
private fun ShowBottomSheetToHighGlucose( model: AlarmSettingsViewModel ) {
    val state = model.viewState.value

    CustomBottomSheetDialog(
        showDialog = state.isShowHighGlucoseBottomSheet,
        onDismiss = {
            model.setEvent(
            AlarmSettingsEvent.ShowHighGlucoseBottomSheet(false)
            )
            model.setEvent(
                AlarmSettingsEvent.SaveHighGlucoseThreshold(false)
            )
        },
        {
            // The sheet body is produced by ShowBottomSheetToHighGlucoseContent, which receives
            // the same model instance.
            ShowBottomSheetToHighGlucoseContent(model).Content()
        }
    )
}
/**
 * Low counterpart: visibility follows isShowLowGlucoseBottomSheet. Dismiss hides the sheet, then
 * sends SaveLowGlucoseThreshold with false.
 */
@Composable
private fun ShowBottomSheetToLowGlucose( model: AlarmSettingsViewModel ) {
    val state = model.viewState.value

    CustomBottomSheetDialog(
        showDialog = state.isShowLowGlucoseBottomSheet,
        onDismiss = {
            model.setEvent(
                AlarmSettingsEvent.ShowLowGlucoseBottomSheet(false)
            )
            model.setEvent(
                AlarmSettingsEvent.SaveLowGlucoseThreshold(false)
            )

        },
        {
            // The sheet body receives the same model, so edits made in it go through the same
            // event path.
            ShowBottomSheetToLowGlucoseContent(model)

        }
    )
}

/**
 * The preview calls the screen with its default argument, so its view model also comes from
 * hiltViewModel.
 */
@Preview(showBackground = true)
@Composable
private fun ShowPreview() {

    AlarmSettingsScreen()

}

/**
 * Unlike the high and low threshold rows, this row has no click handler and no arrow. The urgent
 * threshold is only displayed here.
 */
@Composable
internal fun ShowUrgentGlucoseThreshold(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp,vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {


            // This spacer stands where the arrow icon sits in the other threshold rows.
            Spacer(modifier = Modifier.width(8.dp))

            // Same integer truncation as the other thresholds, applied to urgentAlertThreshold.
            val text = (state.urgentAlertThreshold).toInt().toString()

            FarsiText(
                text = text,
                textAlign = TextAlign.End,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        FarsiText(
            text = stringResource(R.string.warning_threshold_to_urgent_glucose),
            textAlign = TextAlign.Start
        )
    }
}
/**
 * Signal-lost toggle. The system mode and interval dropdowns under it belong to this alert.
 */
@Composable
internal fun SignalLostSwitch(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomSwitch(
            checked = state.signalLostAlertEnabled,
            onCheckedChange = { isChecked -> model.setEvent( AlarmSettingsEvent.ToggleSignalLostAlert(isChecked)) })

        FarsiText(stringResource(R.string.signal_lost))

    }
}
/**
 * Urgent glucose toggle. The read-only urgent threshold and the urgent mode and interval dropdowns
 * follow it in the list.
 */
@Composable
internal fun UrgentGlucoseSwitch(model: AlarmSettingsViewModel) {
    val state = model.viewState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomSwitch(
            checked = state.urgentGlucoseAlertEnabled,
            onCheckedChange = { isChecked -> model.setEvent( AlarmSettingsEvent.ToggleUrgentGlucoseAlert(isChecked)) })

        FarsiText(stringResource(R.string.urgent_alert_for_low_glucose))
    }
}
