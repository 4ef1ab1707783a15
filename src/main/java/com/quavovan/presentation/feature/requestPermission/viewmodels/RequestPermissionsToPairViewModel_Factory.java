/*
 * Builds RequestPermissionsToPairViewModel instances for Dagger from a Context provider marked as
 * the application context. get asks the provider for a context on every call and passes it to
 * newInstance.
 */
package com.quavovan.presentation.feature.requestPermission.viewmodels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class RequestPermissionsToPairViewModel_Factory implements Factory<RequestPermissionsToPairViewModel> {
    private final Provider<Context> contextProvider;

    public RequestPermissionsToPairViewModel_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RequestPermissionsToPairViewModel_Factory create(final Provider<Context> provider) {
        return new RequestPermissionsToPairViewModel_Factory(provider);
    }

    public static RequestPermissionsToPairViewModel newInstance(final Context context) {
        // Static entry point for callers that already hold a Context and need no provider.
        return new RequestPermissionsToPairViewModel(context);
    }

    @Override
    public RequestPermissionsToPairViewModel get() {
        // Nothing is cached here, so two get calls yield two separate view models.
        return newInstance(contextProvider.get());
    }
}
