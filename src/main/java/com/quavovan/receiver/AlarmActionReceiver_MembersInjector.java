/*
 * Fills the alarmManager and notificationManager fields of an AlarmActionReceiver. injectMembers
 * asks each provider for a value, first the GlucoseAlarmManager and then the NotificationManager,
 * and hands each one to a static setter that assigns the field directly. The static setters can
 * also be called on their own with values the caller already holds.
 */
package com.quavovan.receiver;

import android.app.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmActionReceiver_MembersInjector implements MembersInjector<AlarmActionReceiver> {
  private final Provider<GlucoseAlarmManager> alarmManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AlarmActionReceiver_MembersInjector(Provider<GlucoseAlarmManager> alarmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<AlarmActionReceiver> create(
      Provider<GlucoseAlarmManager> alarmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AlarmActionReceiver_MembersInjector(alarmManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(AlarmActionReceiver instance) {
    // Values are fetched when injection runs, not when this injector is built, so each
    // injectMembers call asks both providers again.
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavovan.receiver.AlarmActionReceiver.alarmManager")
  public static void injectAlarmManager(AlarmActionReceiver instance,
      GlucoseAlarmManager alarmManager) {
    // The field is written directly, so it must be visible from this package.
    instance.alarmManager = alarmManager;
  }

  @InjectedFieldSignature("com.quavovan.receiver.AlarmActionReceiver.notificationManager")
  public static void injectNotificationManager(AlarmActionReceiver instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
