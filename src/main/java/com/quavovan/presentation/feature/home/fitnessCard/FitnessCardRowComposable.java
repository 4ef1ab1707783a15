/*
 * Defers one of two composable calls made inside a row. Each passes a captured RowScope, a
 * FitnessViewModel and a flag int along with the Composer and boxed Integer that invoke receives.
 * The caller-supplied variant picks the steps card for 0 and the calories card for any other
 * value, and both branches forward identical arguments.
 */
package com.quavovan.presentation.feature.home.fitnessCard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FitnessCardRowComposable implements Function2 {
    public final RowScope scope;
    public final FitnessViewModel viewModel;
    public final int changed;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * The fourth argument is the variant, not a flag. The third is kept as changed and forwarded
     * unchanged.
     */
    public FitnessCardRowComposable(RowScope scope, FitnessViewModel viewModel, int i, int i2) {
        this.variant = i2;
        this.scope = scope;
        this.viewModel = viewModel;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // The cast and unboxing happen before the switch because both branches need them.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                RowScope rowScope = this.scope;
                FitnessViewModel viewModel = this.viewModel;
                int i2 = this.changed;
                return MonitorStepsAndCaloriesKt.recomposeStepsCard(rowScope, viewModel, i2, composer, intValue);
            default:
                RowScope rowScope2 = this.scope;
                FitnessViewModel viewModel2 = this.viewModel;
                int i3 = this.changed;
                return MonitorStepsAndCaloriesKt.recomposeCaloriesCard(rowScope2, viewModel2, i3, composer, intValue);
        }
    }
}
