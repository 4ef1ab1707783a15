/*
 * Supplies ChatLocalRepositoryImpl to Dagger: get() draws an AppDatabase and a UserRepository from
 * their providers and newInstance forwards them, in that order, to the constructor.
 */
package com.quavovan.data.repository;

import com.quavovan.data.local.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatLocalRepositoryImpl_Factory implements Factory<ChatLocalRepositoryImpl> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChatLocalRepositoryImpl_Factory(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatLocalRepositoryImpl get() {
    return newInstance(databaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is created until get() runs.
   */
  public static ChatLocalRepositoryImpl_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatLocalRepositoryImpl_Factory(databaseProvider, userRepositoryProvider);
  }

  public static ChatLocalRepositoryImpl newInstance(AppDatabase database,
      UserRepository userRepository) {
    return new ChatLocalRepositoryImpl(database, userRepository);
  }
}
