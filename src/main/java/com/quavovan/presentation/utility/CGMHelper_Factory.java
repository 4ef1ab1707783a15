/*
 * Assembles CGMHelper from six injected dependencies: an application Context, a CgmManager, the
 * glucose repository, app preferences, a GlucoseSyncService and a GlucoseAlarmManager. Each is
 * held as a Provider and resolved only when get runs, and get then passes them in constructor
 * order to newInstance. The Singleton scope metadata marks the binding as scoped, so a Dagger
 * component keeps one CGMHelper instead of calling get on every request.
 */
package com.quavovan.presentation.utility;

import android.content.Context;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.GlucoseRepository;
import com.quavovan.receiver.GlucoseAlarmManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CGMHelper_Factory implements Factory<CGMHelper> {
  /**
   * Bound under the ApplicationContext qualifier listed in the class metadata, so this provider
   * supplies the application-wide Context rather than an activity's.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  private final Provider<GlucoseRepository> glucoseRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GlucoseSyncService> glucoseSyncServiceProvider;

  private final Provider<GlucoseAlarmManager> alarmManagerProvider;

  public CGMHelper_Factory(Provider<Context> contextProvider,
      Provider<CgmManager> cgmManagerProvider,
      Provider<GlucoseRepository> glucoseRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GlucoseSyncService> glucoseSyncServiceProvider,
      Provider<GlucoseAlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.cgmManagerProvider = cgmManagerProvider;
    this.glucoseRepositoryProvider = glucoseRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.glucoseSyncServiceProvider = glucoseSyncServiceProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public CGMHelper get() {
    // All six providers are resolved in parameter order on each call. If any of them throws, no
    // CGMHelper is built.
    return newInstance(contextProvider.get(), cgmManagerProvider.get(), glucoseRepositoryProvider.get(), appPreferencesProvider.get(), glucoseSyncServiceProvider.get(), alarmManagerProvider.get());
  }

  public static CGMHelper_Factory create(Provider<Context> contextProvider,
      Provider<CgmManager> cgmManagerProvider,
      Provider<GlucoseRepository> glucoseRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GlucoseSyncService> glucoseSyncServiceProvider,
      Provider<GlucoseAlarmManager> alarmManagerProvider) {
    return new CGMHelper_Factory(contextProvider, cgmManagerProvider, glucoseRepositoryProvider, appPreferencesProvider, glucoseSyncServiceProvider, alarmManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers or tests can build a CGMHelper
   * without wrapping anything in a Provider.
   */
  public static CGMHelper newInstance(Context context,
      CgmManager cgmManager, GlucoseRepository glucoseRepository, AppPreferences appPreferences,
      GlucoseSyncService glucoseSyncService, GlucoseAlarmManager alarmManager) {
    return new CGMHelper(context, cgmManager, glucoseRepository, appPreferences, glucoseSyncService, alarmManager);
  }
}
