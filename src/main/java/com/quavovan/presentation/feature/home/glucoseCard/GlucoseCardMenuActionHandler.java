/*
 * Defers one of two view model actions as a Function0. Variant 0 passes the view model and a
 * MutableState to onDeleteSensorConfirmed, and any other variant passes it with a Context to
 * openUpdateUrl.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class GlucoseCardMenuActionHandler implements Function0 {
    public final GlucoseViewModel viewModel;
    // Holds a MutableState for variant 0 and a Context otherwise.
    public final Object argument;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * The argument is stored untyped. The caller must pair variant 0 with a MutableState and other
     * values with a Context, or the cast in invoke throws ClassCastException.
     */
    public GlucoseCardMenuActionHandler(GlucoseViewModel viewModel, Object argument, int i) {
        this.variant = i;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return GlucoseCardKt$PopupMenu$2$3.onDeleteSensorConfirmed(this.viewModel, (MutableState) this.argument);
            default:
                return GlucoseCardKt$ShowUpdateApplicationDialog$3.openUpdateUrl(this.viewModel, (Context) this.argument);
        }
    }
}
