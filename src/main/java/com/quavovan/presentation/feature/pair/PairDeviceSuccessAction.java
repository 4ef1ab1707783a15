/*
 * Zero-argument function that returns whatever goToMainPageEffect produces each time it is
 * invoked.
 */
package com.quavovan.presentation.feature.pair;

import kotlin.jvm.functions.Function0;

public final class PairDeviceSuccessAction implements Function0 {
    @Override
    public final Object invoke() {
        return PairViewModel$handlePairDevice$2$onSuccess$1.goToMainPageEffect();
    }
}
