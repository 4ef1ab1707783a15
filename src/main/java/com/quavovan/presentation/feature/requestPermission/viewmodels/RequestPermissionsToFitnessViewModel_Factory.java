/*
 * Builds RequestPermissionsToFitnessViewModel instances for Dagger. create stores a Context
 * provider, and each get pulls a context from that provider and hands it to newInstance. The
 * qualifier metadata marks that context as the application context.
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
public final class RequestPermissionsToFitnessViewModel_Factory implements Factory<RequestPermissionsToFitnessViewModel> {
    private final Provider<Context> appContextProvider;

    public RequestPermissionsToFitnessViewModel_Factory(final Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static RequestPermissionsToFitnessViewModel_Factory create(final Provider<Context> provider) {
        return new RequestPermissionsToFitnessViewModel_Factory(provider);
    }

    /**
     * Static, so code that already holds a Context can build the view model without a provider.
     */
    public static RequestPermissionsToFitnessViewModel newInstance(final Context context) {
        return new RequestPermissionsToFitnessViewModel(context);
    }

    @Override
    public RequestPermissionsToFitnessViewModel get() {
        // Builds a new view model on every call, because nothing here caches the result.
        return newInstance(appContextProvider.get());
    }
}
