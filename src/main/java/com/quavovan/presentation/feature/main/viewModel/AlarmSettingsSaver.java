/*
 * Carries an alarm time and a DrawerViewModel into a one-argument function. The function receives
 * AlertSettingsNetwork data and passes all three to saveSettingsFromNetwork, returning its result.
 */
package com.quavovan.presentation.feature.main.viewModel;

import com.quavovan.data.model.AlertSettingsNetwork;

import kotlin.jvm.functions.Function1;

public final class AlarmSettingsSaver implements Function1 {
    /**
     * Kept as a long and passed on unchanged; no conversion happens here.
     */
    private final long alarmTime;
    private final DrawerViewModel viewModel;

    public AlarmSettingsSaver(DrawerViewModel viewModel, long alarmTime) {
        this.alarmTime = alarmTime;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        return DrawerViewModel$saveAlarmSettings$1.saveSettingsFromNetwork(this.alarmTime, this.viewModel, (AlertSettingsNetwork) p1);
    }
}
