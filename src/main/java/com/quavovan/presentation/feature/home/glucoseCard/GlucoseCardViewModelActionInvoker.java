/*
 * Holds a GlucoseViewModel and, on invoke, passes it to one of four functions chosen by the
 * caller's variant. 0 runs dismissUpdateDialog, 1 runs dismissDialogGlucoseStatus and 2 runs
 * showUpdateDialogEvent, while 3 or any other value runs closeStatusDialog.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import kotlin.jvm.functions.Function0;

public final class GlucoseCardViewModelActionInvoker implements Function0 {
    public final GlucoseViewModel viewModel;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * There is no range check, so values above 3 or below 0 run closeStatusDialog.
     */
    public GlucoseCardViewModelActionInvoker(GlucoseViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return GlucoseCardKt$ShowUpdateApplicationDialog$4.dismissUpdateDialog(this.viewModel);
            case 1:
                return GlucoseCardKt.dismissDialogGlucoseStatus(this.viewModel);
            case 2:
                return GlucoseCardKt.showUpdateDialogEvent(this.viewModel);
            default:
                return GlucoseCardKt.closeStatusDialog(this.viewModel);
        }
    }
}
