/*
 * Produces one of three effects for a stored PairViewModel each time it is invoked; kind, fixed at
 * construction, decides which effect function receives the view model.
 */
package com.quavovan.presentation.feature.pair;

import kotlin.jvm.functions.Function0;

/**
 * Effect-producing lambda bound to a PairViewModel; kind selects which effect runs.
 */
public final class PairViewModelAction implements Function0 {

    public final int kind;

    public final PairViewModel viewModel;


    public PairViewModelAction(PairViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.viewModel;
        switch (i) {
            case 0:
                return PairViewModel$handlePairDevice$2$onSuccess$1.connectedToastEffect((PairViewModel) obj);
            case 1:
                return PairViewModel.connectFailureEffect((PairViewModel) obj);
            // Every kind other than 0 and 1 lands here, so an unexpected kind yields this
            // initialization-failure effect rather than an error.
            default:
                return PairViewModel$handleInitializeCgmManager$1$1.initializationFailureEffect((PairViewModel) obj);
        }
    }
}
