/*
 * Supplies LogRepositoryImpl to Dagger from a single AppDatabase provider, passing the fetched
 * database to the constructor through newInstance.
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
public final class LogRepositoryImpl_Factory implements Factory<LogRepositoryImpl> {
  private final Provider<AppDatabase> databaseProvider;

  public LogRepositoryImpl_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    // Requests the database on every call and returns a new, unscoped repository each time.
    return newInstance(databaseProvider.get());
  }

  public static LogRepositoryImpl_Factory create(Provider<AppDatabase> databaseProvider) {
    return new LogRepositoryImpl_Factory(databaseProvider);
  }

  /**
   * Builds the repository from a database the caller already holds.
   */
  public static LogRepositoryImpl newInstance(AppDatabase database) {
    return new LogRepositoryImpl(database);
  }
}
