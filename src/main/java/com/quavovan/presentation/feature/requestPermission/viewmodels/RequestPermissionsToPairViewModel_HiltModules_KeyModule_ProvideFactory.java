/*
 * Exposes the String key from the KeyModule of RequestPermissionsToPairViewModel_HiltModules as a
 * Dagger Factory. The factory is stateless, so a single shared instance returned by create serves
 * every request.
 */
package com.quavovan.presentation.feature.requestPermission.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RequestPermissionsToPairViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static RequestPermissionsToPairViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the same instance, so callers may compare it by reference.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Throws if the module yields null, which guarantees get returns a non-null key.
        return Preconditions.checkNotNullFromProvides(RequestPermissionsToPairViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The JVM initializes this nested class, and so creates INSTANCE, only on the first
     * getInstance call, and class initialization is thread-safe without locks.
     */
    public static final class InstanceHolder
    {
        private static final RequestPermissionsToPairViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPermissionsToPairViewModel_HiltModules_KeyModule_ProvideFactory();
        
        private InstanceHolder() {
            super();
        }
        
        public static RequestPermissionsToPairViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
