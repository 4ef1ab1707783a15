/*
 * Supplies TriggeredAlarmImp to Dagger from a single AppDatabase provider, forwarding the fetched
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
public final class TriggeredAlarmImp_Factory implements Factory<TriggeredAlarmImp> {
  private final Provider<AppDatabase> databaseProvider;

  public TriggeredAlarmImp_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TriggeredAlarmImp get() {
    // Each call requests the database again and returns a new, unscoped instance.
    return newInstance(databaseProvider.get());
  }

  public static TriggeredAlarmImp_Factory create(Provider<AppDatabase> databaseProvider) {
    return new TriggeredAlarmImp_Factory(databaseProvider);
  }

  /**
   * Lets a caller that already holds a database build the object without a provider.
   */
  public static TriggeredAlarmImp newInstance(AppDatabase database) {
    return new TriggeredAlarmImp(database);
  }
}
