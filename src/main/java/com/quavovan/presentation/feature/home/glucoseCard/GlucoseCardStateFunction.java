/*
 * Holds five one-argument bodies that capture nothing and are chosen by kind. Kinds 0 to 3 each
 * pass a GlucoseCardState through a sensor-status reducer. Any other kind draws a white circle
 * into the DrawScope passed in.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class GlucoseCardStateFunction implements Function1 {
    // Selects which lambda body this instance runs
    public final int kind;

    /**
     * Nothing is captured, so two instances with the same kind behave alike.
     */
    public GlucoseCardStateFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = GlucoseViewModel$checkShowStatusDialog$1$1.reduceRemindReplaceSensorStatus((GlucoseCardState) obj);
                break;
            case 1:
                result = GlucoseViewModel$checkShowStatusDialog$1$1.reduceExpirationSensorStatus((GlucoseCardState) obj);
                break;
            case 2:
                result = GlucoseViewModel$checkShowStatusDialog$1$1.reduceReplaceSensorStatus((GlucoseCardState) obj);
                break;
            case 3:
                result = GlucoseViewModel$checkShowStatusDialog$1$1.reduceNewSensorStatus((GlucoseCardState) obj);
                break;
            // Reached for kind 4 and for any value outside 0 to 3. The argument must then be a
            // DrawScope, not a state.
            default:
                result = GlucoseCardKt.drawWhiteCircle((DrawScope) obj);
                break;
        }
        return result;
    }
}
