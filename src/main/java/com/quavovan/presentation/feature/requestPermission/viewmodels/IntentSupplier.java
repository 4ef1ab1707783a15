/*
 * Wraps an Intent in a no-argument Function0 that passes it to one of two static view model
 * functions, d for kind 0 and i for any other kind.
 */
package com.quavovan.presentation.feature.requestPermission.viewmodels;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class IntentSupplier implements Function0 {
    public final int kind;
    public final Intent intent;

    public IntentSupplier(final Intent intent, final int kind) {
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return RequestPermissionsToPairViewModel.d(intent);
            }

            // Covers every kind except 0, so kind 1 and kind 5 behave the same.
            default: {
                return RequestPermissionsToPairViewModel.i(intent);
            }
        }
    }
}
