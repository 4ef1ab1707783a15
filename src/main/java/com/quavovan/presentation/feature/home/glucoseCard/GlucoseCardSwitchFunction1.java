/*
 * Sends a one-argument call to one of two bodies bound to the view model. Kind 0 adds changelog
 * items to a LazyListScope, and every other kind hands the selected SensorOption to the sensor
 * option handler.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import unnamed.SensorOption;

public final class GlucoseCardSwitchFunction1 implements Function1 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final GlucoseViewModel viewModel;

    public GlucoseCardSwitchFunction1(GlucoseViewModel glucoseViewModel, int i) {
        this.kind = i;
        this.viewModel = glucoseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GlucoseCardKt$ShowUpdateApplicationDialog$5.addChangelogItems(this.viewModel, (LazyListScope) obj);
            default:
                // Any kind but 0 lands here, so the argument must be a SensorOption.
                return GlucoseCardKt.handleSensorOption(this.viewModel, (SensorOption) obj);
        }
    }
}
