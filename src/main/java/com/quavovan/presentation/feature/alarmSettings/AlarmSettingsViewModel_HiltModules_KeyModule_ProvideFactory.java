/*
 * Supplies the String key that Hilt's view model map uses for AlarmSettingsViewModel, taken from
 * AlarmSettingsViewModel_HiltModules.KeyModule.provide. The factory holds no state, so create
 * returns the single instance kept in InstanceHolder, and get just forwards to the static provide.
 */
package com.quavovan.presentation.feature.alarmSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class AlarmSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlarmSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(AlarmSettingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AlarmSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static AlarmSettingsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
