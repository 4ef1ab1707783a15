/*
 * Turns a stored view model into a no-argument Function0 whose call result comes from one of three
 * static functions, picked by kind. Kinds 0 and 1 go to RequestPermissionsToPairKt, and any other
 * kind goes to the view model class itself.
 */
package com.quavovan.presentation.feature.requestPermission.composables;

import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel;

import kotlin.jvm.functions.Function0;

public final class PairViewModelSupplier implements Function0 {
    public final int kind;
    public final RequestPermissionsToPairViewModel viewModel;

    public PairViewModelSupplier(final RequestPermissionsToPairViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Case order does not matter, because the switch matches by value.
        switch (kind) {
            case 1: {
                return RequestPermissionsToPairKt.c(viewModel);
            }
            
            case 0: {
                return RequestPermissionsToPairKt.d(viewModel);
            }
            
            // Reached for kinds other than 0 and 1, for example kind 2.
            default: {
                return RequestPermissionsToPairViewModel.n(viewModel);
            }
        }
    }
}
