/*
 * Supplies the string key under which Hilt registers GlucoseTrendViewModel in its view-model key
 * set. The factory is stateless, so create returns one shared instance, and both get and provide
 * delegate to KeyModule.provide.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlucoseTrendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlucoseTrendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module into an exception, so the key set
    // never receives null.
    return Preconditions.checkNotNullFromProvides(GlucoseTrendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation runs once on the first getInstance call, giving a lazily built single
   * instance without explicit locking.
   */
  public static final class InstanceHolder {
    private static final GlucoseTrendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlucoseTrendViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static GlucoseTrendViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
