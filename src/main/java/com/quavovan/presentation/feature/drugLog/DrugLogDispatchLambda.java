/*
 * Two-argument callback that casts the stored target and both call arguments to the types its
 * chosen helper needs. Kinds 0 and 1 give the same two ints to the drug log or food log view
 * model, and kind 2 gives two Strings to a SharingViewModel. Kinds 3 and above forward to
 * coroutine library helpers.
 */
package com.quavovan.presentation.feature.drugLog;

import com.quavovan.presentation.feature.foodLog.FoodLogScreenKt;
import com.quavovan.presentation.feature.foodLog.FoodLogViewModel;
import com.quavovan.presentation.feature.sharing.SharingViewModel;
import com.quavovan.presentation.feature.sharing.composables.ShareScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

// Shared lambda class; kind selects which call it forwards to.
public final class DrugLogDispatchLambda implements Function2 {

    public final Object target;
    public final int kind;

    /**
     * target is stored as Object. Its real type must match the kind, or invoke fails on the cast.
     */
    public DrugLogDispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The argument shapes differ by kind. 0 and 1 need two Integers, 2 needs two Strings, and
        // 3 needs an Integer and a CoroutineContext.Element. Any other kind accepts any first
        // value but needs a Throwable or null second.
        switch (this.kind) {
            case 0:
                return DrugLogScreenKt.selectHourAndMinute((DrugLogViewModel) this.target, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 1:
                return FoodLogScreenKt.selectHourAndMinute((FoodLogViewModel) this.target, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 2:
                return ShareScreenKt.addContactWithDetails((SharingViewModel) this.target, (String) first, (String) second);
            case 3:
                // The target must be a SafeCollector for this kind.
                return SafeCollector_commonKt.a((SafeCollector) this.target, ((Integer) first).intValue(), (CoroutineContext.Element) second);
            default:
                // Every kind above 3 reaches this branch and casts the target to
                // CompletableDeferred.
                return FutureKt.c((CompletableDeferred) this.target, first, (Throwable) second);
        }
    }
}
