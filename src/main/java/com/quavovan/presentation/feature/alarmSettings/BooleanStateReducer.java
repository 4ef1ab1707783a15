/*
 * Pairs one boolean with an index and, on invoke, routes it to a static function for one of
 * several screens. Ids 0 to 8 go to alarm settings, 9 to a bottom sheet's value check, and 10 and
 * 11 to pairing. Id 12 goes to the fitness permission screen, and 13 and above to the pairing
 * permission screen. Each branch casts the argument to a different type. The object passed to
 * invoke must therefore be the state or SheetValue that the chosen id expects, or the cast throws
 * ClassCastException.
 */
package com.quavovan.presentation.feature.alarmSettings;

import androidx.compose.material3.SheetValue;

import com.quavovan.presentation.feature.common.CustomBottomSheetDialogKt;
import com.quavovan.presentation.feature.pair.PairState;
import com.quavovan.presentation.feature.pair.PairViewModel;
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToFitnessState;
import com.quavovan.presentation.feature.requestPermission.contract.RequestPermissionsToPairState;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel;

import kotlin.jvm.functions.Function1;

// Functions that take a captured boolean, shared by several screens; id selects which one
public final class BooleanStateReducer implements Function1 {
    public final int id;
    public final boolean value;

    public BooleanStateReducer(boolean z, int i) {
        this.id = i;
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any id above 16 or below 0 reaches the default and is handled as the Bluetooth-enabled
        // reducer. A new case therefore needs its own number placed before the default.
        switch (id) {
            case 0:
                return AlarmSettingsViewModel.reduceHighAlertEnabled(value, (AlarmSettingsState) obj);
            case 1:
                return AlarmSettingsViewModel.reduceLowAlertEnabled(value, (AlarmSettingsState) obj);
            case 2:
                return AlarmSettingsViewModel.reduceUrgentAlertEnabled(value, (AlarmSettingsState) obj);
            case 3:
                return AlarmSettingsViewModel.reduceSmsAlertEnabled(value, (AlarmSettingsState) obj);
            case 4:
                return AlarmSettingsViewModel.reduceSoundEnabled(value, (AlarmSettingsState) obj);
            case 5:
                return AlarmSettingsViewModel.reduceVibrationEnabled(value, (AlarmSettingsState) obj);
            case 6:
                return AlarmSettingsViewModel.reduceHighSheetVisible(value, (AlarmSettingsState) obj);
            case 7:
                return AlarmSettingsViewModel.reduceLowSheetVisible(value, (AlarmSettingsState) obj);
            case 8:
                return AlarmSettingsViewModel.reduceSignalLossAlertEnabled(value, (AlarmSettingsState) obj);
            case 9:
                // Unlike the other branches, this one receives a SheetValue rather than a screen
                // state. The returned Object is whatever confirmValueChange yields.
                return CustomBottomSheetDialogKt.confirmValueChange(value, (SheetValue) obj);
            case 10:
                // Ids 10 and 11 expect a PairState, so passing an AlarmSettingsState here fails at
                // the cast.
                return PairViewModel.reduceScanning(value, (PairState) obj);
            case 11:
                return PairViewModel.reduceConnected(value, (PairState) obj);
            case 12:
                return RequestPermissionsToFitnessViewModel.reducePermissionsGranted(value, (RequestPermissionsToFitnessState) obj);
            case 13:
                return RequestPermissionsToPairViewModel.reduceBluetoothPermission(value, (RequestPermissionsToPairState) obj);
            case 14:
                return RequestPermissionsToPairViewModel.reduceLocationPermission(value, (RequestPermissionsToPairState) obj);
            case 15:
                return RequestPermissionsToPairViewModel.reduceNotificationPermission(value, (RequestPermissionsToPairState) obj);
            case 16:
                return RequestPermissionsToPairViewModel.reduceNearbyDevicesPermission(value, (RequestPermissionsToPairState) obj);
            default:
                return RequestPermissionsToPairViewModel.reduceBluetoothEnabled(value, (RequestPermissionsToPairState) obj);
        }
    }
}
