/*
 * On invoke, passes the stored AlertRepeatInterval and the given AlarmSettingsState to the high or
 * low repeat-interval reducer on AlarmSettingsViewModel and returns that reducer's result.
 */
package com.quavovan.presentation.feature.alarmSettings;

import com.quavovan.data.local.entity.AlertRepeatInterval;

import kotlin.jvm.functions.Function1;

// Reducers that apply a captured repeat interval; id selects which one
public final class RepeatIntervalReducer implements Function1 {
    public final int id;
    public final AlertRepeatInterval interval;

    public RepeatIntervalReducer(AlertRepeatInterval alertRepeatInterval, int i) {
        this.id = i;
        this.interval = alertRepeatInterval;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only id 0 selects the high reducer; every other value, not just 1, selects the low one.
        switch (id) {
            case 0:
                return AlarmSettingsViewModel.reduceHighRepeatInterval(interval, (AlarmSettingsState) obj);
            default:
                return AlarmSettingsViewModel.reduceLowRepeatInterval(interval, (AlarmSettingsState) obj);
        }
    }
}
