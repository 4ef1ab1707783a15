/*
 * Builds RegisterViewModel instances for Dagger from an AuthRepository provider and an
 * AppPreferences provider. get pulls one value from each provider per call and hands them to
 * newInstance, which invokes the constructor. create wraps the two providers in a new factory. The
 * empty qualifier metadata means neither dependency is requested through a qualifier.
 */
package com.quavovan.presentation.feature.register;

import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RegisterViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Each call reaches the providers again, so the view model receives whatever they return at that
   * moment, repository first and preferences second.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(authRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RegisterViewModel_Factory(authRepositoryProvider, appPreferencesProvider);
  }

  public static RegisterViewModel newInstance(AuthRepository authRepository,
      AppPreferences appPreferences) {
    return new RegisterViewModel(authRepository, appPreferences);
  }
}
