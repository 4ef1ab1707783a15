/*
 * Dagger factory that yields the String key under which GlucoseViewModel is entered in Hilt's view
 * model key set. provide takes the key from GlucoseViewModel_HiltModules.KeyModule and passes it
 * through checkNotNullFromProvides, which throws if the module returns null. create hands back one
 * shared instance, since the factory keeps no state.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlucoseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlucoseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GlucoseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class keeps the single instance out of the outer class, so it is built only when
   * getInstance is first called, and the JVM initialises the holder once.
   */
  public static final class InstanceHolder {
    private static final GlucoseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlucoseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GlucoseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
