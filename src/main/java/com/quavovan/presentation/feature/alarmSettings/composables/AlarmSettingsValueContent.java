/*
 * Binds one AlarmSettingsViewModel to an index and, on invoke, forwards the view model plus an int
 * index and a String label to one selection handler. The handlers cover the urgent interval, the
 * high or low repeat interval, and the high, low or urgent alert mode.
 */
package com.quavovan.presentation.feature.alarmSettings.composables;

import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel;

import kotlin.jvm.functions.Function2;

// Selection callbacks taking an index and a label; id selects which one
public final class AlarmSettingsValueContent implements Function2 {
    public final int id;
    public final AlarmSettingsViewModel viewModel;

    public AlarmSettingsValueContent(AlarmSettingsViewModel alarmSettingsViewModel, int i) {
        this.id = i;
        this.viewModel = alarmSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        // Both arguments are cast before the switch, whatever the id. A null index therefore
        // throws NullPointerException on unboxing, and a wrong type throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        String label = (String) obj2;
        // Ids above 4 or below 0 all reach the urgent alert mode handler.
        switch (i) {
            case 0:
                return AlarmSettingsScreenKt.onUrgentIntervalSelected(viewModel, intValue, label);
            case 1:
                return AlarmSettingsScreenKt.onHighRepeatIntervalSelected(viewModel, intValue, label);
            case 2:
                return AlarmSettingsScreenKt.onLowRepeatIntervalSelected(viewModel, intValue, label);
            case 3:
                return AlarmSettingsScreenKt.onHighAlertModeSelected(viewModel, intValue, label);
            case 4:
                return AlarmSettingsScreenKt.onLowAlertModeSelected(viewModel, intValue, label);
            default:
                return AlarmSettingsScreenKt.onUrgentAlertModeSelected(viewModel, intValue, label);
        }
    }
}
