/*
 * Builds SecurityUtil objects for Dagger: get() takes an AppPreferences from the stored provider
 * and passes it to newInstance, which calls the constructor, so every get() call returns a new
 * SecurityUtil.
 */
package com.quavovan.presentation.utility.security;

import com.quavovan.data.local.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata; this factory keeps no instance of its
 * own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityUtil_Factory implements Factory<SecurityUtil> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SecurityUtil_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SecurityUtil get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static SecurityUtil_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new SecurityUtil_Factory(appPreferencesProvider);
  }

  public static SecurityUtil newInstance(AppPreferences appPreferences) {
    return new SecurityUtil(appPreferences);
  }
}
