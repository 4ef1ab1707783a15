/*
 * Supplies GadgetRepositoryImp to Dagger by fetching an AppDatabase and a UserRepository from two
 * providers and handing them to the constructor through newInstance.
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
public final class GadgetRepositoryImp_Factory implements Factory<GadgetRepositoryImp> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GadgetRepositoryImp_Factory(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GadgetRepositoryImp get() {
    return newInstance(databaseProvider.get(), userRepositoryProvider.get());
  }

  public static GadgetRepositoryImp_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GadgetRepositoryImp_Factory(databaseProvider, userRepositoryProvider);
  }

  /**
   * Argument order must follow the GadgetRepositoryImp constructor: database first, then user
   * repository.
   */
  public static GadgetRepositoryImp newInstance(AppDatabase database,
      UserRepository userRepository) {
    return new GadgetRepositoryImp(database, userRepository);
  }
}
