/*
 * Supplies NotificationRepositoryImpl to Dagger by fetching an AppDatabase and a UserRepository
 * from two providers and passing them to the constructor via newInstance.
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
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  /**
   * Providers are stored instead of instances, so dependencies are created only when get() runs.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationRepositoryImpl_Factory(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The database is fetched before the user repository; each call yields a separate repository
    // object.
    return newInstance(databaseProvider.get(), userRepositoryProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationRepositoryImpl_Factory(databaseProvider, userRepositoryProvider);
  }

  /**
   * Static path that skips the providers; the arguments must be given in constructor order.
   */
  public static NotificationRepositoryImpl newInstance(AppDatabase database,
      UserRepository userRepository) {
    return new NotificationRepositoryImpl(database, userRepository);
  }
}
