/*
 * Dagger factory supplying the String key that registers FitnessViewModel in Hilt's view model key
 * set, as the qualifier records. provide reads the key from the view model's Hilt key module and
 * throws through checkNotNullFromProvides if it is null. The factory holds no state, so create
 * returns one shared instance kept in InstanceHolder.
 */
package com.quavovan.presentation.feature.home.fitnessCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FitnessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FitnessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FitnessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the single instance until create first touches it, relying
   * on class initialisation, which the JVM runs once.
   */
  public static final class InstanceHolder {
    private static final FitnessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitnessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FitnessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
