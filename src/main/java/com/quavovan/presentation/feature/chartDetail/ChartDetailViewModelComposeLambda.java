/*
 * Bundles a ChartDetailViewModel with the changed and defaults ints into a Function2. Given a
 * Composer and a boxed Integer, it restarts the status sensor composable for selector 0 and the
 * glucose level composable for any other selector. Both targets get the same four values in the
 * same order, so only the selector decides which composable runs.
 */
package com.quavovan.presentation.feature.chartDetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChartDetailViewModelComposeLambda implements Function2 {
    public final ChartDetailViewModel model;
    public final int changed;
    public final int defaults;
    // Selects which composable this shared lambda class restarts.
    public final int switching_field;

    public ChartDetailViewModelComposeLambda(ChartDetailViewModel chartDetailViewModel, int changed, int defaults, int switchingField) {
        this.switching_field = switchingField;
        this.model = chartDetailViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0:
                return ChartDetailScreenKt.restartStatusSensor(this.model, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ChartDetailScreenKt.restartGlucoseLevel(this.model, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
