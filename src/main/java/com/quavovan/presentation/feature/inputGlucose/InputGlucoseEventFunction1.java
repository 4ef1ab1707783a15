/*
 * Builds state updates for the input glucose screen. Each instance captures one value, and when
 * invoked with the current InputGlucoseState it passes both to the reducer picked by kind and
 * returns the result. Kind 0 applies a loaded glucose entity. Kinds 1 to 5 apply a captured screen
 * event for the glucose value, measurement time, date-time sheet, date or time.
 */
package com.quavovan.presentation.feature.inputGlucose;

import com.quavovan.data.local.entity.GlucoseEntity;

import kotlin.jvm.functions.Function1;

public final class InputGlucoseEventFunction1 implements Function1 {
    // Selects which lambda body this instance runs
    public final int kind;
    /**
     * Its type must match kind: a GlucoseEntity for 0, otherwise the matching InputGlucoseEvent
     * subtype. A mismatch fails with ClassCastException.
     */
    public final Object captured;

    public InputGlucoseEventFunction1(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch whose captured value is a data entity rather than an
                // event.
                result = InputGlucoseViewModel$getFirstManualGlucoseHistory$1.applyFirstManualGlucoseEntity((GlucoseEntity) this.captured, (InputGlucoseState) obj);
                break;
            case 1:
                result = InputGlucoseViewModel.applyUpdateGlucoseValue((InputGlucoseEvent.UpdateGlucoseValue) this.captured, (InputGlucoseState) obj);
                break;
            case 2:
                result = InputGlucoseViewModel.applySelectMeasurementTime((InputGlucoseEvent.SelectMeasurementTime) this.captured, (InputGlucoseState) obj);
                break;
            case 3:
                result = InputGlucoseViewModel.applyShowDateTimeBottomSheetDialog((InputGlucoseEvent.ShowDateTimeBottomSheetDialog) this.captured, (InputGlucoseState) obj);
                break;
            case 4:
                result = InputGlucoseViewModel.applyUpdateDate((InputGlucoseEvent.UpdateDate) this.captured, (InputGlucoseState) obj);
                break;
            // Covers kind 5 and any out-of-range value, so those instances must capture an
            // UpdateTime event.
            default:
                result = InputGlucoseViewModel.applyUpdateTime((InputGlucoseEvent.UpdateTime) this.captured, (InputGlucoseState) obj);
                break;
        }
        return result;
    }
}
