/*
 * Defers one of two warm-up card composable calls, forwarding the captured view model, enabled
 * flag and changed int with the Composer and unboxed Integer from invoke. Variant 0 runs
 * refreshWarmUpCard and every other value runs updateWarmUpCard, with identical arguments.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GlucoseCardVisibilityComposable implements Function2 {
    public final GlucoseViewModel viewModel;
    public final boolean enabled;
    public final int changed;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * The fourth argument is the variant, and the third is kept as changed.
     */
    public GlucoseCardVisibilityComposable(GlucoseViewModel viewModel, boolean z, int i, int i2) {
        this.variant = i2;
        this.viewModel = viewModel;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                boolean z = this.enabled;
                int i2 = this.changed;
                return GlucoseCardKt.refreshWarmUpCard(this.viewModel, z, i2, composer, intValue);
            default:
                boolean z2 = this.enabled;
                int i3 = this.changed;
                return GlucoseCardKt.updateWarmUpCard(this.viewModel, z2, i3, composer, intValue);
        }
    }
}
