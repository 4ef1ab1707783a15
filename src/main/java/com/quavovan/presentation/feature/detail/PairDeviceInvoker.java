/*
 * Turns a captured object and an int into a no-argument callback. Each kind casts target to the
 * type its helper expects: DetailViewModel for 0, Function1 for 1, and PairViewModel for any other
 * value. The target type is not checked when the object is built.
 */
package com.quavovan.presentation.feature.detail;

import com.quavovan.presentation.feature.main.composables.CurvedBottomNavigationKt;
import com.quavovan.presentation.feature.pair.PairViewModel;
import com.quavovan.presentation.feature.pair.PairViewModel$handlePairDevice$2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which call it forwards to.
public final class PairDeviceInvoker implements Function0 {

    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments arrive as target, value, kind; the fields are stored in a different order.
     */
    public PairDeviceInvoker(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // A target that does not match its kind is only detected here, as a ClassCastException
        // when invoke runs, not when the object is constructed.
        switch (this.kind) {
            case 0:
                return DetailViewModel$handlePairDevice$2.toFailureEffect((DetailViewModel) this.target, this.value);
            case 1:
                return CurvedBottomNavigationKt.invokeItemSelected((Function1) this.target, this.value);
            default:
                return PairViewModel$handlePairDevice$2.pairErrorEffect((PairViewModel) this.target, this.value);
        }
    }
}
