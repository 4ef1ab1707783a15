/*
 * Supplies the String bound under the HiltViewModelMap.KeySet qualifier for SharingViewModel,
 * taken from SharingViewModel_HiltModules.KeyModule.provide. The factory has no state, so create
 * always returns the one instance held by InstanceHolder.
 */
package com.quavovan.presentation.feature.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands Dagger
    // a null key.
    return Preconditions.checkNotNullFromProvides(SharingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SharingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
