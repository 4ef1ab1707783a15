/*
 * Exposes one of two reads as a no-argument function. Kind 0 asks firstVisibleItemIndexOf about
 * the stored LazyListState; any other kind gets the view state of a stored NotificationViewModel
 * via getViewStateOf.
 */
package com.quavovan.presentation.feature.notification;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class NotificationScreenSupplier implements Function0 {
    private final int kind;
    /**
     * Holds a LazyListState for kind 0 and a NotificationViewModel otherwise, matching the casts
     * below.
     */
    private final Object target;

    public NotificationScreenSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0:
                result = NotificationScreenKt$NotificationScreen$1$1.firstVisibleItemIndexOf((LazyListState)this.target);
                break;
            default:
                result = NotificationScreenKt.getViewStateOf((NotificationViewModel)this.target);
        }

        return result;
    }
}
