/*
 * Defines the closed set of actions that the alarm settings screen can emit as ViewEvent values,
 * each an immutable data class holding one value. Because the hierarchy is sealed, a when
 * expression over AlarmSettingsEvent can be exhaustive, so adding a subclass makes such
 * expressions fail to compile until they handle it.
 */
package com.quavovan.presentation.feature.alarmSettings

import com.quavovan.data.local.entity.AlertRepeatInterval
import com.quavovan.presentation.base.ViewEvent
import com.quavovan.presentation.feature.alarmSettings.model.AlertModeOption

sealed class AlarmSettingsEvent : ViewEvent{
    /**
     * Each toggle carries the target state as a Boolean instead of asking for a flip, and data
     * class equality makes two events with the same flag compare equal.
     */
    data class ToggleSignalLostAlert(val enabled: Boolean) : AlarmSettingsEvent()
    data class ToggleFallingFastAlert(val enabled: Boolean) : AlarmSettingsEvent()
    data class ToggleRisingFastAlert(val enabled: Boolean) : AlarmSettingsEvent()
    data class ToggleHighGlucoseAlert(val enabled: Boolean) : AlarmSettingsEvent()
    data class ToggleUrgentGlucoseAlert(val enabled: Boolean) : AlarmSettingsEvent()
    data class ToggleLowGlucoseAlert(val enabled: Boolean) : AlarmSettingsEvent()
    data class ToggleNotifyOthers(val enabled: Boolean) : AlarmSettingsEvent()

    /**
     * Thresholds arrive as raw Float values with no range check here, so any bounds must be
     * enforced where the event is handled.
     */
    data class ChangeHighGlucoseThreshold(val threshold: Float) : AlarmSettingsEvent()
    data class ChangeLowGlucoseThreshold(val threshold: Float) : AlarmSettingsEvent()

    // Showing or hiding of bottom sheets
    data class ShowHighGlucoseBottomSheet(val isShow: Boolean) : AlarmSettingsEvent()
    data class ShowLowGlucoseBottomSheet(val isShow: Boolean) : AlarmSettingsEvent()

    // Update/Save threshold changes
    data class SaveHighGlucoseThreshold(val isSave: Boolean) : AlarmSettingsEvent()
    data class SaveLowGlucoseThreshold(val isSave: Boolean) : AlarmSettingsEvent()

    /**
     * Each of the general, system and urgent alert groups gets its own mode event here and its own
     * interval event below.
     */
    data class ChangeGeneralAlertMode(val mode: AlertModeOption) : AlarmSettingsEvent()
    data class ChangeSystemAlertMode(val mode: AlertModeOption) : AlarmSettingsEvent()
    data class ChangeUrgentAlertMode(val mode: AlertModeOption) : AlarmSettingsEvent()
    data class ChangeGeneralAlertInterval(val interval : AlertRepeatInterval) : AlarmSettingsEvent()
    data class ChangeSystemAlertInterval(val interval : AlertRepeatInterval) : AlarmSettingsEvent()
    data class ChangeUrgentAlertInterval(val interval : AlertRepeatInterval) : AlarmSettingsEvent()

    /**
     * Carries only a Boolean flag, like the sheet and save events above.
     */
    data class CheckSendSMSPermission(val isCheck : Boolean) : AlarmSettingsEvent()
}
