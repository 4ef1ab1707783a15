/*
 * Turns a stored callback into a no-argument action for the shared dialog and permission
 * components. Variants 0 to 3 expect a Function0 and forward it to a dialog helper. Any other
 * variant expects a ManagedActivityResultLauncher and hands it to launchImagePermission.
 */
package com.quavovan.presentation.feature.common;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;

// No-argument lambda forwarding to a captured callback or launcher.
public final class CallbackThunk implements Function0 {

    public final int lambdaVariant;
    /**
     * This field is not type-checked at construction. A callback of the wrong type for its variant
     * fails with ClassCastException only when invoke runs.
     */
    public final Object callback;

    public CallbackThunk(Object callback, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (lambdaVariant) {
            case 0:
                return CustomAlertDialogKt$CustomAlertDialog$2.dismissClick((Function0) this.callback);
            case 1:
                return CustomAlertDialogKt.onDismissAction((Function0) this.callback);
            case 2:
                return CustomDialogKt.invokeIfNotNull((Function0) this.callback);
            case 3:
                return LoadingDialogKt.invokeDismiss((Function0) this.callback);
            default:
                return PermissionImageHelperKt.launchImagePermission((ManagedActivityResultLauncher) this.callback);
        }
    }
}
