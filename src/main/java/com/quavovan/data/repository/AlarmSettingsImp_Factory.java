/*
 * Supplies AlarmSettingsImp to Dagger from three providers: get() requests a database, an
 * AlertSettingsApi and a UserRepository and feeds them to newInstance, which only forwards them to
 * the constructor. Callers that already hold all three objects can call newInstance directly and
 * skip the providers.
 */
package com.quavovan.data.repository;

import com.quavovan.data.local.AppDatabase;
import com.quavovan.data.remote.service.AlertSettingsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmSettingsImp_Factory implements Factory<AlarmSettingsImp> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AlertSettingsApi> alertSettingsApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AlarmSettingsImp_Factory(Provider<AppDatabase> databaseProvider,
      Provider<AlertSettingsApi> alertSettingsApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.alertSettingsApiProvider = alertSettingsApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AlarmSettingsImp get() {
    // Each call asks all three providers again and returns a new AlarmSettingsImp; they are
    // queried in the order database, alert API, user repository.
    return newInstance(databaseProvider.get(), alertSettingsApiProvider.get(), userRepositoryProvider.get());
  }

  public static AlarmSettingsImp_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<AlertSettingsApi> alertSettingsApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AlarmSettingsImp_Factory(databaseProvider, alertSettingsApiProvider, userRepositoryProvider);
  }

  /**
   * Parameter order must match the AlarmSettingsImp constructor; the alert API arrives here under
   * the name alertApi.
   */
  public static AlarmSettingsImp newInstance(AppDatabase database, AlertSettingsApi alertApi,
      UserRepository userRepository) {
    return new AlarmSettingsImp(database, alertApi, userRepository);
  }
}
