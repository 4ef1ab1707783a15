/*
 * Supplies the fixed string under which Hilt registers DrugLogViewModel in its view model key set.
 * The factory has no fields, so a single lazily created instance is reused.
 */
package com.quavovan.presentation.feature.drugLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DrugLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrugLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Dagger's precondition turns a null result from the module into an immediate failure instead of
   * a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrugLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class creates the instance once, and create then always returns that same
   * object.
   */
  public static final class InstanceHolder {
    private static final DrugLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrugLogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DrugLogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
