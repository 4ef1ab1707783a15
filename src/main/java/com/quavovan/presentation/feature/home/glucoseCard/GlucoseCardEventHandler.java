/*
 * Bundles four one-argument callbacks for the glucose card into one Function1 class. The body runs
 * by the kind given at construction and pairs the captured object with the call's argument. Kinds
 * 0, 2 and 3 turn a GlucoseCardState into a new state. Kind 1 instead passes a granted flag,
 * together with a Context, to a monitoring starter.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import android.content.Context;

import com.quavovan.data.model.UpdateResponse;

import kotlin.jvm.functions.Function1;

public final class GlucoseCardEventHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int kind;
    /**
     * Captured input whose required type depends on kind: an UpdateResponse, a Context, or one of
     * two dialog events. A mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    public GlucoseCardEventHandler(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = GlucoseViewModel$checkForUpdate$1.reduceUpdateResponse((UpdateResponse) this.captured, (GlucoseCardState) obj);
                break;
            case 1:
                // The argument must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                result = GlucoseCardKt.startMonitoringIfGranted((Context) this.captured, ((Boolean) obj).booleanValue());
                break;
            case 2:
                result = GlucoseViewModel.reduceShowStatusDialog((GlucoseCardEvent.ShowDialogGlucoseStatusType) this.captured, (GlucoseCardState) obj);
                break;
            // Any kind other than 0 to 2 runs this branch, including 3 and any negative or larger
            // value.
            default:
                result = GlucoseViewModel.reduceShowUpdateDialog((GlucoseCardEvent.ShowDialogUpdateApplication) this.captured, (GlucoseCardState) obj);
                break;
        }
        return result;
    }
}
