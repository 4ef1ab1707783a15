/*
 * Builds TokenManager objects for Dagger from an AppPreferences provider: get() pulls the
 * preferences and hands them to newInstance, which only calls the constructor.
 */
package com.quavovan.data.remote.util;

import com.quavovan.data.local.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get() itself still builds a fresh TokenManager on
 * every call, so any reuse depends on what holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenManager_Factory implements Factory<TokenManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public TokenManager_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TokenManager get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static TokenManager_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new TokenManager_Factory(appPreferencesProvider);
  }

  public static TokenManager newInstance(AppPreferences appPreferences) {
    return new TokenManager(appPreferences);
  }
}
