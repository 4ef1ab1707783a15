/*
 * Builds PairViewModel instances for Dagger/Hilt from three providers: an application-qualified
 * Context, a CgmManager and AppPreferences. create stores the providers, and each get call pulls a
 * value from every provider and passes the three to newInstance. The provider bindings, not this
 * class, decide whether those dependencies are shared.
 */
package com.quavovan.presentation.feature.pair;

import android.content.Context;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.local.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt factory for PairViewModel.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class PairViewModel_Factory implements Factory<PairViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PairViewModel_Factory(Provider<Context> contextProvider,
      Provider<CgmManager> cgmManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.cgmManagerProvider = cgmManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PairViewModel get() {
    // Queries the providers in constructor order (context, manager, preferences) and returns a new
    // view model on every call.
    return newInstance(contextProvider.get(), cgmManagerProvider.get(), appPreferencesProvider.get());
  }

  public static PairViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CgmManager> cgmManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new PairViewModel_Factory(contextProvider, cgmManagerProvider, appPreferencesProvider);
  }

  /**
   * Constructs directly without providers, for callers that already hold the three dependencies.
   */
  public static PairViewModel newInstance(Context context, CgmManager cgmManager,
      AppPreferences appPreferences) {
    return new PairViewModel(context, cgmManager, appPreferences);
  }
}
