/*
 * Binds one captured value to a PairState transform, so the pair view model can pass an update
 * that depends on that value. invoke feeds the stored target and the incoming state to the
 * transform chosen by kind.
 */
package com.quavovan.presentation.feature.pair;

import kotlin.jvm.functions.Function1;

/**
 * PairState update lambda bound to a target value; kind selects which update runs.
 */
public final class PairStateLambda implements Function1 {

    public final int kind;

    /**
     * Its runtime type must match kind: a String for kinds 0 and 1 and a PairViewModel for every
     * other kind, or invoke fails the cast.
     */
    public final Object target;


    public PairStateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object current) {
        Object result;
        int i = this.kind;
        PairState pairState = (PairState) current;
        switch (i) {
            case 0:
                result = PairViewModel.withSerialNumber((String) this.target, pairState);
                break;
            case 1:
                result = PairViewModel.withSnCodeValidity((String) this.target, pairState);
                break;
            default:
                result = PairViewModel.withConnectingState((PairViewModel) this.target, pairState);
                break;
        }
        return result;
    }
}
