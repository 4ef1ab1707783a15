/*
 * Holds the alarm settings screen state: which glucose and system alerts are on, the mode and
 * repeat interval for the general, urgent and system alert groups, the thresholds, and flags for
 * the bottom sheets, the SMS permission prompt and loading. As a data class with only val fields,
 * any change needs a new instance, such as one made by copy().
 */
package com.quavovan.presentation.feature.alarmSettings

import com.quavovan.data.local.entity.AlertRepeatInterval
import com.quavovan.presentation.base.ViewState
import com.quavovan.presentation.feature.alarmSettings.model.AlertModeOption

/**
 * With the defaults, urgentAlertThreshold (54) sits below lowGlucoseThreshold (70), which sits
 * below highGlucoseThreshold (180). signalLostAlertEnabled is the only alert that starts on. Every
 * mode starts as SOUND and every interval as FIVE_MINUTES.
 */
data class AlarmSettingsState(
    val lowGlucoseAlertEnabled: Boolean = false,
    val highGlucoseAlertEnabled: Boolean = false,
    val risingFastAlertEnabled: Boolean = false,
    val fallingFastAlertEnabled: Boolean = false,
    val generalAlertMode: AlertModeOption = AlertModeOption.SOUND,
    val generalAlertInterval: AlertRepeatInterval = AlertRepeatInterval.FIVE_MINUTES,
    val urgentGlucoseAlertEnabled: Boolean = false,
    val notifyOthersEnabled: Boolean = false,
    val urgentAlertMode: AlertModeOption = AlertModeOption.SOUND,
    val urgentAlertInterval: AlertRepeatInterval = AlertRepeatInterval.FIVE_MINUTES,
    val urgentAlertThreshold: Float = 54f,
    val signalLostAlertEnabled: Boolean = true,
    val systemAlertMode: AlertModeOption = AlertModeOption.SOUND,
    val systemAlertInterval: AlertRepeatInterval = AlertRepeatInterval.FIVE_MINUTES,
    val lowGlucoseThreshold: Float = 70f,
    val highGlucoseThreshold: Float = 180f,
    val isShowHighGlucoseBottomSheet: Boolean = false,
    val isShowLowGlucoseBottomSheet: Boolean = false,
    val isShowSendSmSPermission: Boolean = false,
    val isLoading: Boolean = false
) : ViewState
