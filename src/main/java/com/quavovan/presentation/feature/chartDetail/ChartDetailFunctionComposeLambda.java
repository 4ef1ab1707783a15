/*
 * Carries a ChartDetailViewModel, a Function0 action and the changed and defaults ints. On invoke
 * it passes them, with the Composer and int it receives, to either restartContentScreen or
 * restartChartDetailScreen. Selector 0 picks the content screen, and every other value picks the
 * full chart detail screen. The second argument is unboxed with intValue, so a null there throws
 * NullPointerException.
 */
package com.quavovan.presentation.feature.chartDetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartDetailFunctionComposeLambda implements Function2 {
    public final ChartDetailViewModel model;
    public final Function0 action;
    public final int changed;
    public final int defaults;
    // Selects which composable this shared lambda class restarts.
    public final int switching_field;

    public ChartDetailFunctionComposeLambda(ChartDetailViewModel chartDetailViewModel, Function0 action, int changed, int defaults, int switchingField) {
        this.switching_field = switchingField;
        this.model = chartDetailViewModel;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0:
                return ChartDetailScreenKt.restartContentScreen(this.model, this.action, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ChartDetailScreenKt.restartChartDetailScreen(this.model, this.action, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
