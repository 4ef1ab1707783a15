/*
 * Binds one AlarmSettingsViewModel to an index and, on invoke, casts the single argument to the
 * type the chosen branch needs, then forwards both to a screen function. Most branches expect a
 * Boolean from a switch, two expect a Float from a glucose sheet slider, and id 5 expects a
 * LazyListScope for building the list items.
 */
package com.quavovan.presentation.feature.alarmSettings.composables;

import androidx.compose.foundation.lazy.LazyListScope;

import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel;

import kotlin.jvm.functions.Function1;

// Value-change callbacks and list content for alarm settings; id selects which one
public final class AlarmSettingsSwitchHandler implements Function1 {
    public final int id;
    public final AlarmSettingsViewModel viewModel;

    public AlarmSettingsSwitchHandler(AlarmSettingsViewModel alarmSettingsViewModel, int i) {
        this.id = i;
        this.viewModel = alarmSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts unbox the argument, so a null Boolean or Float throws NullPointerException and
        // a value of another type throws ClassCastException. Ids outside 0 to 8 all go to the
        // signal loss handler.
        switch (id) {
            case 0:
                return AlarmSettingsScreenKt$ShowBottomSheetToHighGlucose$2.onValueChange(viewModel, ((Float) obj).floatValue());
            case 1:
                return AlarmSettingsScreenKt$ShowBottomSheetToLowGlucose$2.onValueChange(viewModel, ((Float) obj).floatValue());
            case 2:
                return AlarmSettingsScreenKt.onHighAlertCheckedChange(viewModel, ((Boolean) obj).booleanValue());
            case 3:
                return AlarmSettingsScreenKt.onLowAlertCheckedChange(viewModel, ((Boolean) obj).booleanValue());
            case 4:
                return AlarmSettingsScreenKt.onUrgentAlertCheckedChange(viewModel, ((Boolean) obj).booleanValue());
            case 5:
                // This is the only branch that passes its argument through without unboxing it.
                return AlarmSettingsScreenKt.alarmSettingsItems(viewModel, (LazyListScope) obj);
            case 6:
                return AlarmSettingsScreenKt.onSmsAlertCheckedChange(viewModel, ((Boolean) obj).booleanValue());
            case 7:
                return AlarmSettingsScreenKt.onSoundCheckedChange(viewModel, ((Boolean) obj).booleanValue());
            case 8:
                return AlarmSettingsScreenKt.onVibrationCheckedChange(viewModel, ((Boolean) obj).booleanValue());
            default:
                return AlarmSettingsScreenKt.onSignalLossCheckedChange(viewModel, ((Boolean) obj).booleanValue());
        }
    }
}
