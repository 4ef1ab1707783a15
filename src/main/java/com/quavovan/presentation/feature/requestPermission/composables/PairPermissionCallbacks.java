/*
 * Adapts three one-argument callbacks onto a single Function1. The kind fixed at construction
 * chooses which static helper in RequestPermissionsToPairKt gets called. Each helper receives the
 * stored view model and context plus the incoming value. Kind 0 expects a permission map, while
 * any other kind expects an ActivityResult.
 */
package com.quavovan.presentation.feature.requestPermission.composables;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PairPermissionCallbacks implements Function1 {
    /**
     * Selects the branch in invoke. The caller that registers this callback must pass input of the
     * matching type, or the cast in that branch throws ClassCastException.
     */
    public final int kind;
    public final RequestPermissionsToPairViewModel viewModel;
    public final Context context;

    public PairPermissionCallbacks(final RequestPermissionsToPairViewModel viewModel, final Context context, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0: {
                final Map permissions = (Map)input;
                return RequestPermissionsToPairKt.e(viewModel, context, permissions);
            }
            
            case 1: {
                final ActivityResult result = (ActivityResult)input;
                return RequestPermissionsToPairKt.g(viewModel, context, result);
            }
            
            // Any kind other than 0 or 1 lands here; for example, kind 2 and kind -1 both forward
            // to b.
            default: {
                final ActivityResult result = (ActivityResult)input;
                return RequestPermissionsToPairKt.b(viewModel, context, result);
            }
        }
    }
}
