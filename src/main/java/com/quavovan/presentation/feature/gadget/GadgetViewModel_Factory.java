/*
 * Dagger factory that builds GadgetViewModel from four providers: context, preferences, gadget
 * repository and CgmManager. get resolves every provider on each call and passes the results to
 * newInstance, which calls the constructor. The qualifier metadata marks the Context dependency as
 * the application context. Nothing is cached, so each get yields a new view model.
 */
package com.quavovan.presentation.feature.gadget;

import android.content.Context;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.GadgetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GadgetViewModel_Factory implements Factory<GadgetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GadgetRepository> gadgetRepositoryProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  public GadgetViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GadgetRepository> gadgetRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gadgetRepositoryProvider = gadgetRepositoryProvider;
    this.cgmManagerProvider = cgmManagerProvider;
  }

  @Override
  public GadgetViewModel get() {
    // Providers are resolved left to right in constructor order. If any of them throws, the later
    // ones are not called and no view model is built.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), gadgetRepositoryProvider.get(), cgmManagerProvider.get());
  }

  public static GadgetViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GadgetRepository> gadgetRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider) {
    return new GadgetViewModel_Factory(contextProvider, appPreferencesProvider, gadgetRepositoryProvider, cgmManagerProvider);
  }

  /**
   * Static entry point that takes dependencies that are already resolved. get routes through it,
   * so the constructor call lives in one place.
   */
  public static GadgetViewModel newInstance(Context context, AppPreferences appPreferences,
      GadgetRepository gadgetRepository, CgmManager cgmManager) {
    return new GadgetViewModel(context, appPreferences, gadgetRepository, cgmManager);
  }
}
