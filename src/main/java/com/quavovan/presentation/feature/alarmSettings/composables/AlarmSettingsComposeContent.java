/*
 * Captures a view model and an int, and when Compose calls back with a Composer and a second int,
 * re-runs one alarm settings composable through the matching restart function. That function
 * receives the view model, the captured int and both callback arguments. The 18 branches cover the
 * whole content, each alert section and item, the two glucose sheets and the signal loss section.
 * Because id is fixed at construction, each instance always restarts the same composable.
 */
package com.quavovan.presentation.feature.alarmSettings.composables;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel;

import kotlin.jvm.functions.Function2;

// Recomposition callbacks for alarm settings composables; id selects which one
public final class AlarmSettingsComposeContent implements Function2 {
    public final int id;
    public final AlarmSettingsViewModel viewModel;
    /**
     * Captured at construction and passed as the first int to every restart function, separate
     * from the int supplied at call time.
     */
    public final int changed;

    /**
     * The second parameter becomes changed and the third becomes id, the reverse of the field
     * order. Swapping them builds a callback that restarts the wrong composable.
     */
    public AlarmSettingsComposeContent(AlarmSettingsViewModel alarmSettingsViewModel, int i, int i2) {
        this.id = i2;
        this.viewModel = alarmSettingsViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // Unboxing the second argument throws NullPointerException if it is null, before any
        // branch runs.
        int intValue = ((Integer) obj2).intValue();
        // Any id above 16 or below 0 reaches the signal loss section in the default branch.
        switch (i) {
            case 0:
                return AlarmSettingsScreenKt.restartAlarmSettingsContent(viewModel, changed, composer, intValue);
            case 1:
                return AlarmSettingsScreenKt.restartUrgentLowAlertSection(viewModel, changed, composer, intValue);
            case 2:
                return AlarmSettingsScreenKt.restartLowAlertSection(viewModel, changed, composer, intValue);
            case 3:
                return AlarmSettingsScreenKt.restartHighAlertSection(viewModel, changed, composer, intValue);
            case 4:
                return AlarmSettingsScreenKt.restartLowThresholdItem(viewModel, changed, composer, intValue);
            case 5:
                return AlarmSettingsScreenKt.restartHighThresholdItem(viewModel, changed, composer, intValue);
            case 6:
                return AlarmSettingsScreenKt.restartUrgentIntervalItem(viewModel, changed, composer, intValue);
            case 7:
                return AlarmSettingsScreenKt.restartLowRepeatIntervalItem(viewModel, changed, composer, intValue);
            case 8:
                return AlarmSettingsScreenKt.restartHighRepeatIntervalItem(viewModel, changed, composer, intValue);
            case 9:
                return AlarmSettingsScreenKt.restartLowAlertModeItem(viewModel, changed, composer, intValue);
            case 10:
                return AlarmSettingsScreenKt.restartHighAlertModeItem(viewModel, changed, composer, intValue);
            case 11:
                return AlarmSettingsScreenKt.restartUrgentAlertModeItem(viewModel, changed, composer, intValue);
            case 12:
                return AlarmSettingsScreenKt.restartSmsAlertSection(viewModel, changed, composer, intValue);
            case 13:
                return AlarmSettingsScreenKt.restartSoundSection(viewModel, changed, composer, intValue);
            case 14:
                return AlarmSettingsScreenKt.restartVibrationSection(viewModel, changed, composer, intValue);
            case 15:
                return AlarmSettingsScreenKt.restartHighGlucoseSheet(viewModel, changed, composer, intValue);
            case 16:
                return AlarmSettingsScreenKt.restartLowGlucoseSheet(viewModel, changed, composer, intValue);
            default:
                return AlarmSettingsScreenKt.restartSignalLossSection(viewModel, changed, composer, intValue);
        }
    }
}
