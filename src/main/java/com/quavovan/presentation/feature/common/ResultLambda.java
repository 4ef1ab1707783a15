/*
 * Wraps two one-argument callbacks. Variant 0 captures a floating-point range and checks an
 * integer index against it. Any other variant captures a Function1 and passes an ActivityResult to
 * it through onConsentActivityResult.
 */
package com.quavovan.presentation.feature.common;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

// One-argument lambda bound to a slider range (variant 0) or an SMS consent result callback.
public final class ResultLambda implements Function1 {

    public final int lambdaVariant;
    /**
     * The type depends on lambdaVariant: a ClosedFloatingPointRange for 0, a Function1 otherwise.
     * Only the cast in invoke checks it.
     */
    public final Object onResult;

    public ResultLambda(Object onResult, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (lambdaVariant) {
            case 0:
                {
                    // The index is unboxed before the check, so a null argument throws
                    // NullPointerException.
                    int index = (Integer) obj;
                    return GlucoseSliderKt.isIndexInRange((ClosedFloatingPointRange) this.onResult, index);
                }
            default:
                return SMSConsentListenerKt.onConsentActivityResult((Function1) this.onResult, (ActivityResult) obj);
        }
    }
}
