/*
 * Builds ProfileViewModel instances for Dagger from three providers: a UserRepository, an
 * AvatarRepository, and a Context that the qualifier metadata marks as the Hilt application
 * context. get asks each provider for a value on every call and passes the values, in that order,
 * to newInstance, which calls the constructor directly.
 */
package com.quavovan.presentation.feature.profile;

import android.content.Context;

import com.quavovan.data.repository.AvatarRepository;
import com.quavovan.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are stored rather than their values, so each get draws from them again at call time.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider, Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(userRepositoryProvider.get(), avatarRepositoryProvider.get(), contextProvider.get());
  }

  // Static entry point with the same argument order as the constructor; it builds a new factory on
  // each call rather than sharing one.
  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider, Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, avatarRepositoryProvider, contextProvider);
  }

  public static ProfileViewModel newInstance(UserRepository userRepository,
      AvatarRepository avatarRepository, Context context) {
    return new ProfileViewModel(userRepository, avatarRepository, context);
  }
}
