/*
 * Dagger factory for the string key under which Hilt registers GlucoseManualHistoryViewModel, as
 * the KeySet qualifier marks. It holds no state, so create hands back one shared instance from a
 * holder class, and get and provide both delegate to KeyModule.provide.
 */
package com.quavovan.presentation.feature.glucoseHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlucoseManualHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlucoseManualHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(GlucoseManualHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised by the JVM on the first getInstance call, which makes the single instance lazy
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final GlucoseManualHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlucoseManualHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static GlucoseManualHistoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
