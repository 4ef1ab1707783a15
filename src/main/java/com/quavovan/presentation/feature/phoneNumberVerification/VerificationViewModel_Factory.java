/*
 * Creates VerificationViewModel instances for Dagger/Hilt from providers of AuthRepository,
 * UserRepository and AppPreferences. create wraps the three providers, and each get call asks
 * every provider for a value and passes the three to newInstance, which calls the constructor
 * directly. The empty QualifierMetadata means none of these dependencies carries a qualifier,
 * unlike the pair factory's application Context.
 */
package com.quavovan.presentation.feature.phoneNumberVerification;

import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.AuthRepository;
import com.quavovan.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public VerificationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Returns a fresh VerificationViewModel on every call; the lifetime of the repositories and
    // preferences is left to their providers.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VerificationViewModel_Factory(authRepositoryProvider, userRepositoryProvider, appPreferencesProvider);
  }

  /**
   * Bypasses providers for callers that already hold the three dependencies.
   */
  public static VerificationViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, AppPreferences appPreferences) {
    return new VerificationViewModel(authRepository, userRepository, appPreferences);
  }
}
