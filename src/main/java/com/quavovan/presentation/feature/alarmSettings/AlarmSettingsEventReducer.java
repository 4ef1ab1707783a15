/*
 * When invoked with the current AlarmSettingsState, hands the stored event and that state to one
 * static reducer on AlarmSettingsViewModel and returns its result. The id is fixed at
 * construction, so an instance always takes the same branch.
 */
package com.quavovan.presentation.feature.alarmSettings;

import kotlin.jvm.functions.Function1;

// Reducers that apply a captured event to the state; id selects which one
public final class AlarmSettingsEventReducer implements Function1 {
    public final int id;
    public final AlarmSettingsEvent event;

    public AlarmSettingsEventReducer(AlarmSettingsEvent alarmSettingsEvent, int i) {
        this.id = i;
        this.event = alarmSettingsEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 each expect one event subtype, and any other id casts to
        // CheckSendSMSPermission. An event that does not match its id therefore fails with
        // ClassCastException.
        switch (id) {
            case 0:
                return AlarmSettingsViewModel.reduceUrgentAlertInterval((AlarmSettingsEvent.ChangeUrgentAlertInterval) event,
                        (AlarmSettingsState) obj);
            case 1:
                return AlarmSettingsViewModel.reduceHighGlucoseThreshold((AlarmSettingsEvent.ChangeHighGlucoseThreshold) event,
                        (AlarmSettingsState) obj);
            case 2:
                return AlarmSettingsViewModel.reduceLowGlucoseThreshold((AlarmSettingsEvent.ChangeLowGlucoseThreshold) event,
                        (AlarmSettingsState) obj);
            default:
                return AlarmSettingsViewModel.reduceSendSmsPermission((AlarmSettingsEvent.CheckSendSMSPermission) event,
                        (AlarmSettingsState) obj);
        }
    }
}
