/*
 * Dagger factory that builds DrawerViewModel from five providers: a user repository, app
 * preferences, a CgmManager, an alarm-settings repository and a gadget repository. An instance
 * stores the providers and resolves each one on every get call, so whether dependencies are shared
 * or fresh depends on the providers' own scoping. The static create and newInstance methods let
 * callers either wrap providers or build directly from ready dependencies.
 */
package com.quavovan.presentation.feature.main.viewModel;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.AlarmSettingsRepository;
import com.quavovan.data.repository.GadgetRepository;
import com.quavovan.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  private final Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider;

  private final Provider<GadgetRepository> gadgetRepositoryProvider;

  public DrawerViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<CgmManager> cgmManagerProvider,
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<GadgetRepository> gadgetRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.cgmManagerProvider = cgmManagerProvider;
    this.alarmSettingsRepositoryProvider = alarmSettingsRepositoryProvider;
    this.gadgetRepositoryProvider = gadgetRepositoryProvider;
  }

  @Override
  public DrawerViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, and any exception from
    // a provider propagates before the view model is constructed.
    return newInstance(userRepositoryProvider.get(), appPreferencesProvider.get(), cgmManagerProvider.get(), alarmSettingsRepositoryProvider.get(), gadgetRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factories, which share one instance.
   */
  public static DrawerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<CgmManager> cgmManagerProvider,
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<GadgetRepository> gadgetRepositoryProvider) {
    return new DrawerViewModel_Factory(userRepositoryProvider, appPreferencesProvider, cgmManagerProvider, alarmSettingsRepositoryProvider, gadgetRepositoryProvider);
  }

  /**
   * The argument order must match the DrawerViewModel constructor: user repository, preferences,
   * CgmManager, alarm settings, then gadget repository.
   */
  public static DrawerViewModel newInstance(UserRepository userRepository,
      AppPreferences appPreferences, CgmManager cgmManager,
      AlarmSettingsRepository alarmSettingsRepository, GadgetRepository gadgetRepository) {
    return new DrawerViewModel(userRepository, appPreferences, cgmManager, alarmSettingsRepository, gadgetRepository);
  }
}
