/*
 * Dagger factory for GlucoseLevelUtil, built from an alarm settings repository, a CGM manager and
 * a log repository. get asks each provider in turn and passes the three results to newInstance,
 * which calls the constructor, and create wraps the providers in a new factory. The Singleton
 * scope is only recorded as metadata; this factory caches nothing and builds a new object on each
 * get.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.repository.AlarmSettingsRepository;
import com.quavovan.data.repository.LogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlucoseLevelUtil_Factory implements Factory<GlucoseLevelUtil> {
  /**
   * The provider fields are read only in get, so no dependency is resolved until an instance is
   * requested.
   */
  private final Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  public GlucoseLevelUtil_Factory(Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider, Provider<LogRepository> logRepositoryProvider) {
    this.alarmSettingsRepositoryProvider = alarmSettingsRepositoryProvider;
    this.cgmManagerProvider = cgmManagerProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public GlucoseLevelUtil get() {
    // Providers are queried in constructor parameter order. If one throws, the later ones are not
    // asked and no GlucoseLevelUtil is built.
    return newInstance(alarmSettingsRepositoryProvider.get(), cgmManagerProvider.get(), logRepositoryProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers without resolving any of them.
   */
  public static GlucoseLevelUtil_Factory create(
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider, Provider<LogRepository> logRepositoryProvider) {
    return new GlucoseLevelUtil_Factory(alarmSettingsRepositoryProvider, cgmManagerProvider, logRepositoryProvider);
  }

  public static GlucoseLevelUtil newInstance(AlarmSettingsRepository alarmSettingsRepository,
      CgmManager cgmManager, LogRepository logRepository) {
    return new GlucoseLevelUtil(alarmSettingsRepository, cgmManager, logRepository);
  }
}
