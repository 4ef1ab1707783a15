/*
 * Dagger factory returning the String key under which Hilt's view model map registers
 * InputGlucoseViewModel. It keeps no state, so create always returns the one instance owned by the
 * holder class. get delegates to the static provide.
 */
package com.quavovan.presentation.feature.inputGlucose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class InputGlucoseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * INSTANCE is created only when this holder is first initialised, which the JVM does once.
     */
    public static final class InstanceHolder {
        private static final InputGlucoseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputGlucoseViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static InputGlucoseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static InputGlucoseViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNullFromProvides throws on a null key instead of letting it reach the map.
        return Preconditions.checkNotNullFromProvides(InputGlucoseViewModel_HiltModules.KeyModule.provide());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
