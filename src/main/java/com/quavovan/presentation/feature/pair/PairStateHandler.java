/*
 * Puts four PairState transforms that capture no value behind one single-argument function, so a
 * caller can pass a state update as an object. The constructor's kind picks the transform, and
 * invoke applies it to the state it receives and returns the result.
 */
package com.quavovan.presentation.feature.pair;

import kotlin.jvm.functions.Function1;

/**
 * PairState update lambda; kind selects which update runs.
 */
public final class PairStateHandler implements Function1 {

    public final int kind;

    public PairStateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current) {
        Object result;
        int i = this.kind;
        // Any argument that is not a PairState or null throws ClassCastException before a
        // transform runs.
        PairState pairState = (PairState) current;
        switch (i) {
            case 0:
                result = PairViewModel$handlePairDevice$2$onSuccess$1.withPairedFlag(pairState);
                break;
            case 1:
                result = PairViewModel$handleInitializeCgmManager$1$1.withInitializationFailed(pairState);
                break;
            case 2:
                result = PairViewModel$handlePairDevice$2.withPairingCleared(pairState);
                break;
            default:
                result = PairViewModel$scanCallback$1.withScanFound(pairState);
                break;
        }
        return result;
    }
}
