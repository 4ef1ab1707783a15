/*
 * Binds one dialog button's action to the dialog's visibility state. Variant 0 takes the accept
 * path and any other value the reject path. Both helpers receive the callback and the state, so
 * the order of hiding and running the callback is decided inside them.
 */
package com.quavovan.presentation.feature.common;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Dialog button action: runs the captured callback and updates the visibility state.
public final class DialogContentLambda implements Function0 {

    public final int lambdaVariant;
    public final Function0 callback;
    /**
     * The caller owns this state; this class only passes the same instance on to whichever helper
     * runs.
     */
    public final MutableState isVisible;

    public DialogContentLambda(Function0 callback, MutableState isVisible, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.callback = callback;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke() {
        switch (lambdaVariant) {
            case 0:
                return CustomDialogKt$CustomDialog$3$1$1.dismissAndRunAccept(this.callback, this.isVisible);
            default:
                return CustomDialogKt$CustomDialog$3$1$1.dismissAndRunReject(this.callback, this.isVisible);
        }
    }
}
