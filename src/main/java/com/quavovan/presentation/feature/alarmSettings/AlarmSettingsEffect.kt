package com.quavovan.presentation.feature.alarmSettings

import com.quavovan.presentation.base.ViewSideEffect

/** The alarm settings screen has no one-off effects: every change shows through its state. */
sealed class AlarmSettingsEffect : ViewSideEffect
