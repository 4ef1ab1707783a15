/*
 * Dagger factory for the String that FoodLogViewModel_HiltModules.KeyModule contributes to Hilt's
 * view-model key set, as its qualifier metadata names. get and provide both return that string,
 * and create hands out one shared instance through InstanceHolder.
 */
package com.quavovan.presentation.feature.foodLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // key never leaves here.
    return Preconditions.checkNotNullFromProvides(FoodLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first call to instance, so the single factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    private static final FoodLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodLogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static FoodLogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
