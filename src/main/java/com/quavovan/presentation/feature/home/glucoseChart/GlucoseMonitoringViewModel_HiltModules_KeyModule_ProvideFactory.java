/*
 * Dagger factory supplying the String key under which Hilt's view model map registers
 * GlucoseMonitoringViewModel. The factory holds no state, so one shared instance owned by the
 * holder class serves every create call. get simply forwards to the static provide.
 */
package com.quavovan.presentation.feature.home.glucoseChart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class GlucoseMonitoringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The JVM creates INSTANCE only when this holder class is first initialised, and class
     * initialisation happens once even under concurrent calls.
     */
    public static final class InstanceHolder {
        private static final GlucoseMonitoringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlucoseMonitoringViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static GlucoseMonitoringViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static GlucoseMonitoringViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Throws if the key module returns null, so callers never receive a null key.
        return Preconditions.checkNotNullFromProvides(GlucoseMonitoringViewModel_HiltModules.KeyModule.provide());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
