/*
 * Immutable UI state for the home glucose card: the current glucose status and its text, colour
 * settings for background, border, text and cube, dialog visibility flags, and update details.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import androidx.compose.ui.graphics.Color
import com.quavovan.presentation.base.ViewState

/**
 * By default the status-type dialog is shown while the delete-sensor and update dialogs stay
 * hidden, and both colour lists start with the same two colours.
 */
data class GlucoseCardState(
    val glucoseStatusType: GlucoseStatusType = GlucoseStatusType.NONE,
    val isShowDialogGlucoseStatusType: Boolean = true,
    val isShowDeleteSensor: Boolean = false,
    val firstRemainingHours: Long = 0,
    val glucoseBackgroundColors: List<Color> = listOf(
        Color(0xFFA8DADC),
        Color(0xFFCDEAEB)
    ),
    val glucoseBorderColors: List<Color> = listOf(
        Color(0xFFA8DADC),
        Color(0xFFCDEAEB)
    ),
    val glucoseTextColor: Color = Color(0xFFCDEAEB),
    val glucoseCubeColor: Color = Color(0xFFCDEAEB),
    val glucoseStatus: String = "",
    val isShowDialogUpdate: Boolean = false,
    val isForceUpdate: Boolean  = false,
    val changelogs: List<String> = emptyList(),
    val updateUrl: String = ""
) : ViewState
