/*
 * Wraps one of four single-argument callbacks as a Function1. The constructor captures two objects
 * and an id, and invoke uses the id to pick which static method gets those objects plus the call's
 * argument, returning that method's result. The fields are final, so an instance keeps running the
 * same branch.
 */
package com.quavovan.presentation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.quavovan.presentation.feature.requestPermission.composables.RequestPermissionsToFitnessKt;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1;
import kotlinx.coroutines.future.FutureKt;

public final class CallbackDispatcher implements Function1 {
    // Selects which callback this instance runs
    public final int id;
    /**
     * Their runtime types must match the casts in the branch the id selects, or invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes the two captured objects first, with id last.
     */
    public CallbackDispatcher(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Ids other than 0, 1 or 2, such as 3 or -1, all reach the default branch.
        switch (this.id) {
            case 0:
                Object navigationAction = this.first;
                return MainNavigationKt.buildNavGraph((Function0) navigationAction, (NavHostController) this.second, (NavGraphBuilder) argument);
            case 1:
                Object onResult = this.first;
                return RequestPermissionsToFitnessKt.onPermissionsResult((Function1) onResult, (RequestPermissionsToFitnessViewModel) this.second, (Map) argument);
            // Here and in the default branch the argument must be a Throwable, while id 0 expects
            // a NavGraphBuilder and id 1 a Map.
            case 2:
                Object handlerContext = this.first;
                Object runnable = this.second;
                return HandlerContext.b((HandlerContext) handlerContext, (HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1) runnable, (Throwable) argument);
            default:
                Object future = this.first;
                Object deferred = this.second;
                return FutureKt.b((CompletableFuture) future, (Deferred) deferred, (Throwable) argument);
        }
    }
}
