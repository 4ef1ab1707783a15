/*
 * Builds SyncAlarmSettings from an AlarmSettingsRepository and a UserRepository, both held as
 * Providers and resolved when get runs. newInstance holds the only constructor call here, and the
 * Singleton scope in the metadata marks the result as one shared instance.
 */
package com.quavovan.presentation.utility;

import com.quavovan.data.repository.AlarmSettingsRepository;
import com.quavovan.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncAlarmSettings_Factory implements Factory<SyncAlarmSettings> {
  private final Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SyncAlarmSettings_Factory(
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.alarmSettingsRepositoryProvider = alarmSettingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncAlarmSettings get() {
    // The alarm settings repository is resolved before the user repository, matching the
    // constructor's two parameters. A failing provider stops construction before any
    // SyncAlarmSettings exists.
    return newInstance(alarmSettingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SyncAlarmSettings_Factory create(
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SyncAlarmSettings_Factory(alarmSettingsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers outside Dagger can build the object
   * without providers.
   */
  public static SyncAlarmSettings newInstance(AlarmSettingsRepository alarmSettingsRepository,
      UserRepository userRepository) {
    return new SyncAlarmSettings(alarmSettingsRepository, userRepository);
  }
}
