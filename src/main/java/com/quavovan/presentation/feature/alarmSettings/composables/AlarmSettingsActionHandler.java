/*
 * Binds one AlarmSettingsViewModel to an index and, when invoked with no arguments, forwards the
 * view model to one screen callback. The callbacks are dismiss or confirm for the high and low
 * glucose sheets, a threshold click, back, or the SMS permission request. Both fields are read
 * once into locals before the switch, and the callback's return value is passed back unchanged.
 */
package com.quavovan.presentation.feature.alarmSettings.composables;

import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel;

import kotlin.jvm.functions.Function0;

// Click and dismiss callbacks for alarm settings; id selects which one
public final class AlarmSettingsActionHandler implements Function0 {
    public final int id;
    public final AlarmSettingsViewModel viewModel;

    public AlarmSettingsActionHandler(AlarmSettingsViewModel alarmSettingsViewModel, int i) {
        this.id = i;
        this.viewModel = alarmSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        AlarmSettingsViewModel alarmSettingsViewModel = this.viewModel;
        // Ids 0 to 3 come in dismiss/confirm pairs, high sheet first, and ids 4 to 6 are clicks.
        // Any other id falls through to the SMS permission request.
        switch (i) {
            case 0:
                return AlarmSettingsScreenKt$ShowBottomSheetToHighGlucose$2.onDismiss(alarmSettingsViewModel);
            case 1:
                return AlarmSettingsScreenKt$ShowBottomSheetToHighGlucose$2.onConfirm(alarmSettingsViewModel);
            case 2:
                return AlarmSettingsScreenKt$ShowBottomSheetToLowGlucose$2.onDismiss(alarmSettingsViewModel);
            case 3:
                return AlarmSettingsScreenKt$ShowBottomSheetToLowGlucose$2.onConfirm(alarmSettingsViewModel);
            case 4:
                return AlarmSettingsScreenKt.onHighThresholdClick(alarmSettingsViewModel);
            case 5:
                return AlarmSettingsScreenKt.onLowThresholdClick(alarmSettingsViewModel);
            case 6:
                return AlarmSettingsScreenKt.onBackClick(alarmSettingsViewModel);
            default:
                return AlarmSettingsScreenKt.onRequestSmsPermission(alarmSettingsViewModel);
        }
    }
}
