/*
 * Supplies the String key that registers ProfileViewModel in the Hilt view-model key set named by
 * the qualifier. The key comes from ProfileViewModel_HiltModules.KeyModule.provide.
 * Preconditions.checkNotNullFromProvides checks it and throws if it is null.
 */
package com.quavovan.presentation.feature.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the single factory is created when InstanceHolder is first loaded, so
   * create returns that same object on every call.
   */
  public static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
