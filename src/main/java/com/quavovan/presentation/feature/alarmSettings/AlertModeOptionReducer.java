/*
 * Captures one AlertModeOption and, when invoked with an AlarmSettingsState, passes both to the
 * high, low or urgent alert-mode reducer on AlarmSettingsViewModel and returns that reducer's
 * result.
 */
package com.quavovan.presentation.feature.alarmSettings;

import com.quavovan.presentation.feature.alarmSettings.model.AlertModeOption;

import kotlin.jvm.functions.Function1;

// Reducers that apply a captured alert mode option; id selects which one
public final class AlertModeOptionReducer implements Function1 {
    public final int id;
    public final AlertModeOption option;

    public AlertModeOptionReducer(AlertModeOption alertModeOption, int i) {
        this.id = i;
        this.option = alertModeOption;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly; every other id, whether 2 or not, reaches the
        // urgent reducer.
        switch (id) {
            case 0:
                return AlarmSettingsViewModel.reduceHighAlertMode(option, (AlarmSettingsState) obj);
            case 1:
                return AlarmSettingsViewModel.reduceLowAlertMode(option, (AlarmSettingsState) obj);
            default:
                return AlarmSettingsViewModel.reduceUrgentAlertMode(option, (AlarmSettingsState) obj);
        }
    }
}
