/*
 * Supplies the string key under which Hilt's view model map registers ChartDetailViewModel. It
 * gets the key from KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 * The factory holds no state, so create always returns the single instance kept in InstanceHolder.
 */
package com.quavovan.presentation.feature.chartDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ChartDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChartDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChartDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create first touches it. Because JVM
   * class initialisation runs only once, even when calls are concurrent, exactly one instance is
   * ever made.
   */
  public static final class InstanceHolder {
    private static final ChartDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
