/*
 * Creates SplashViewModel for Dagger from a TokenManager and an AppPreferences obtained through
 * providers. get resolves both providers and delegates to newInstance, while create wraps a pair
 * of providers in a new factory. newInstance holds the only constructor call in this factory.
 */
package com.quavovan.presentation.feature.splash;

import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.remote.util.TokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashViewModel_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    // The token manager provider is read before the preferences provider, matching the
    // constructor's parameter order. Every call builds a fresh view model.
    return newInstance(tokenManagerProvider.get(), appPreferencesProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SplashViewModel_Factory(tokenManagerProvider, appPreferencesProvider);
  }

  public static SplashViewModel newInstance(TokenManager tokenManager,
      AppPreferences appPreferences) {
    return new SplashViewModel(tokenManager, appPreferences);
  }
}
