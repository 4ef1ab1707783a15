/*
 * Supplies the string key under which Hilt's view model key set registers PairViewModel, taking it
 * from PairViewModel_HiltModules.KeyModule.provide. The factory holds no state, so create returns
 * one shared instance from the nested holder and get simply delegates to the static provide.
 */
package com.quavovan.presentation.feature.pair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PairViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PairViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(PairViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PairViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PairViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PairViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
