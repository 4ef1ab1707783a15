/*
 * Reuses one Function2 class for two screens. The first constructor fixes kind 1 and stores the
 * pair screen's NavController and PairViewModel. The second fixes kind 0 and stores the input
 * glucose view model with three callbacks. invoke casts the shared fields back to the types its
 * constructor stored and re-runs the matching screen function with the Composer and integer given
 * at call time.
 */
package com.quavovan.presentation.feature.inputGlucose;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.quavovan.presentation.feature.pair.PairViewModel;
import com.quavovan.presentation.feature.pair.composables.PairScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputGlucoseComposableRouter implements Function2 {
    // Selects which lambda body this instance runs
    public final int kind;
    /**
     * These slots change meaning with kind. For kind 1, first is the NavController and second is
     * the PairViewModel. For kind 0, first is the view model and second holds the third callback.
     */
    public final Object first;
    public final Object second;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final int changed;
    public final int defaults;

    /**
     * Kind is fixed here rather than passed in, so only this constructor can produce the pair
     * screen branch.
     */
    public InputGlucoseComposableRouter(NavController navController, PairViewModel pairViewModel, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = 1;
        this.first = navController;
        this.second = pairViewModel;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind is fixed at 0, so instances from this constructor always take the input glucose branch.
     */
    public InputGlucoseComposableRouter(InputGlucoseViewModel inputGlucoseViewModel, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = 0;
        this.first = inputGlucoseViewModel;
        this.firstCallback = function0;
        this.secondCallback = function02;
        // The third callback goes into second because both typed callback fields are already
        // taken.
        this.second = function03;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                int i = this.changed;
                int i2 = this.defaults;
                // The arguments keep the constructor's order: view model, the three callbacks,
                // then changed and defaults, then the runtime pair.
                return InputGlucoseScreenKt.updateInputGlucoseScreen((InputGlucoseViewModel) this.first, this.firstCallback, this.secondCallback, (Function0) this.second, i, i2, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                int i3 = this.changed;
                int i4 = this.defaults;
                // Any kind other than 0 lands here, and only the first constructor sets that. The
                // casts therefore match what it stored.
                return PairScreenKt.updatePairScreen((NavController) this.first, (PairViewModel) this.second, this.firstCallback, this.secondCallback, i3, i4, composer2, iIntValue2);
        }
    }
}
