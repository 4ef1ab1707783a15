/*
 * Constructs GlucoseAlarmManager instances from nine dependencies: an application Context, the
 * system AlarmManager, NotificationManager and Vibrator, three repositories, the CgmManager and
 * AppPreferences. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. get() asks every provider for a value and passes the results to newInstance,
 * which calls the GlucoseAlarmManager constructor directly, so callers that already hold the
 * values can skip the providers.
 */
package com.quavovan.receiver;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Vibrator;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.AlarmSettingsRepository;
import com.quavovan.data.repository.NotificationRepository;
import com.quavovan.data.repository.TriggeredAlarmRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier appear here only as metadata: the Context is tagged as the application
 * context, and the Singleton scope is not enforced by this class, whose get() builds a new object
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlucoseAlarmManager_Factory implements Factory<GlucoseAlarmManager> {
  // Supplies the application context named by the qualifier recorded above.
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider;

  private final Provider<TriggeredAlarmRepository> triggeredAlarmRepositoryProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GlucoseAlarmManager_Factory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<TriggeredAlarmRepository> triggeredAlarmRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vibratorProvider = vibratorProvider;
    this.alarmSettingsRepositoryProvider = alarmSettingsRepositoryProvider;
    this.triggeredAlarmRepositoryProvider = triggeredAlarmRepositoryProvider;
    this.cgmManagerProvider = cgmManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GlucoseAlarmManager get() {
    // Each provider is called once per get(), in constructor-parameter order, so any dependency
    // whose provider builds a fresh object gives this manager its own copy.
    return newInstance(contextProvider.get(), alarmManagerProvider.get(), notificationManagerProvider.get(), vibratorProvider.get(), alarmSettingsRepositoryProvider.get(), triggeredAlarmRepositoryProvider.get(), cgmManagerProvider.get(), appPreferencesProvider.get(), notificationRepositoryProvider.get());
  }

  public static GlucoseAlarmManager_Factory create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<TriggeredAlarmRepository> triggeredAlarmRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // Only wraps the providers and calls none of them, so creating the factory has no effect on
    // the dependencies.
    return new GlucoseAlarmManager_Factory(contextProvider, alarmManagerProvider, notificationManagerProvider, vibratorProvider, alarmSettingsRepositoryProvider, triggeredAlarmRepositoryProvider, cgmManagerProvider, appPreferencesProvider, notificationRepositoryProvider);
  }

  public static GlucoseAlarmManager newInstance(Context context, AlarmManager alarmManager,
      NotificationManager notificationManager, Vibrator vibrator,
      AlarmSettingsRepository alarmSettingsRepository,
      TriggeredAlarmRepository triggeredAlarmRepository, CgmManager cgmManager,
      AppPreferences appPreferences, NotificationRepository notificationRepository) {
    // Arguments go straight to the constructor in the order of its parameters; adding a dependency
    // means updating the fields, the factory constructor, create, get() and this call together.
    return new GlucoseAlarmManager(context, alarmManager, notificationManager, vibrator, alarmSettingsRepository, triggeredAlarmRepository, cgmManager, appPreferences, notificationRepository);
  }
}
