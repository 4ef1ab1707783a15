/*
 * Exposes the String key from the KeyModule of RequestPermissionsToFitnessViewModel_HiltModules as
 * a Dagger Factory. The factory holds no state, so one shared instance, reached through create,
 * serves every caller.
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
public final class RequestPermissionsToFitnessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static RequestPermissionsToFitnessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns the same instance, which works because the factory has no fields.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module returns null, so get never hands out a
        // null key.
        return Preconditions.checkNotNullFromProvides(RequestPermissionsToFitnessViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when this class is first loaded on the first
     * getInstance call, and class initialization makes that creation thread-safe without explicit
     * locking.
     */
    public static final class InstanceHolder
    {
        private static final RequestPermissionsToFitnessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPermissionsToFitnessViewModel_HiltModules_KeyModule_ProvideFactory();
        
        private InstanceHolder() {
            super();
        }
        
        public static RequestPermissionsToFitnessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
