/*
 * Forwards an ActivityResult, together with the stored view model, to one of two static helpers in
 * RequestPermissionsToPairKt, chosen by the kind given at construction. No context is held, unlike
 * the three-way permission callback.
 */
package com.quavovan.presentation.feature.requestPermission.composables;

import androidx.activity.result.ActivityResult;

import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel;

import kotlin.jvm.functions.Function1;

public final class PairResultCallback implements Function1 {
    /**
     * Only 0 is matched explicitly, so every other value, including negatives, routes to h.
     */
    public final int kind;
    public final RequestPermissionsToPairViewModel viewModel;

    public PairResultCallback(final RequestPermissionsToPairViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0: {
                // A non-ActivityResult input fails this cast with ClassCastException before any
                // helper runs.
                final ActivityResult result = (ActivityResult)input;
                return RequestPermissionsToPairKt.f(viewModel, result);
            }
            
            default: {
                final ActivityResult result = (ActivityResult)input;
                return RequestPermissionsToPairKt.h(viewModel, result);
            }
        }
    }
}
