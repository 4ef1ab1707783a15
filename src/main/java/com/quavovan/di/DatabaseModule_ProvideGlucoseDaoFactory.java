/*
 * Obtains the GlucoseDao by taking an AppDatabase from the injected provider and asking
 * DatabaseModule's provideGlucoseDao for it, so each request first needs an AppDatabase from that
 * provider.
 */
package com.quavovan.di;

import com.quavovan.data.local.AppDatabase;
import com.quavovan.data.local.dao.GlucoseDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideGlucoseDaoFactory implements Factory<GlucoseDao> {
  /**
   * Queried on every get(); the factory keeps no database reference of its own.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideGlucoseDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GlucoseDao get() {
    return provideGlucoseDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideGlucoseDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGlucoseDaoFactory(databaseProvider);
  }

  public static GlucoseDao provideGlucoseDao(AppDatabase database) {
    // A null DAO from the module triggers a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGlucoseDao(database));
  }
}
