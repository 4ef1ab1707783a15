/*
 * Supplies ActivityRepositoryImpl instances to Dagger by drawing an AppDatabase and a
 * UserRepository from two providers and passing them, in that order, to the constructor through
 * newInstance; create only wraps the providers, and get builds the object.
 */
package com.quavovan.data.repository;

import com.quavovan.data.local.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() call yields a new repository with freshly requested
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityRepositoryImpl_Factory implements Factory<ActivityRepositoryImpl> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ActivityRepositoryImpl_Factory(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ActivityRepositoryImpl get() {
    // Arguments are evaluated left to right, so the database is requested before the user
    // repository.
    return newInstance(databaseProvider.get(), userRepositoryProvider.get());
  }

  public static ActivityRepositoryImpl_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ActivityRepositoryImpl_Factory(databaseProvider, userRepositoryProvider);
  }

  public static ActivityRepositoryImpl newInstance(AppDatabase database,
      UserRepository userRepository) {
    return new ActivityRepositoryImpl(database, userRepository);
  }
}
