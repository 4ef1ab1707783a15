/*
 * Routes permission results and the SMS consent listener setup through one function type. For
 * variants 0 and 1 the argument is the Boolean grant result, and the two captured objects are
 * Function0 callbacks for granted and denied. For any other variant the argument is a
 * DisposableEffectScope, the first captured object is a Context and the second a receiver object.
 * The return value of registerConsentReceiver becomes the effect's result.
 */
package com.quavovan.presentation.feature.common;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Permission result callbacks (variants 0 and 1) and the SMS consent receiver registration.
public final class PermissionCallbackLambda implements Function1 {

    public final int lambdaVariant;
    /**
     * Despite its name, this holds a Context in the default variant.
     */
    public final Object onPermissionGranted;
    /**
     * Despite its name, this holds the receiver object rather than a callback in the default
     * variant.
     */
    public final Object onPermissionDenied;

    public PermissionCallbackLambda(Object onPermissionGranted, Object onPermissionDenied, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.onPermissionGranted = onPermissionGranted;
        this.onPermissionDenied = onPermissionDenied;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (lambdaVariant) {
            case 0:
                {
                    // Unboxing a null result here throws NullPointerException before either
                    // callback runs.
                    boolean isGranted = (Boolean) obj;
                    return PermissionImageHelperKt.invokeGrantedOrDenied((Function0) this.onPermissionGranted,
                            (Function0) this.onPermissionDenied, isGranted);
                }
            case 1:
                {
                    boolean isGranted = (Boolean) obj;
                    return RequestSendSmsPermissionKt.onPermissionResult((Function0) this.onPermissionGranted,
                            (Function0) this.onPermissionDenied, isGranted);
                }
            default:
                {
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    return SMSConsentListenerKt.registerConsentReceiver((Context) this.onPermissionGranted,
                            (SMSConsentListenerKt$SMSConsentListener$receiver$1$1) this.onPermissionDenied, scope);
                }
        }
    }
}
