/*
 * Fills the single alarmManager field of a GlucoseAlarmReceiver: injectMembers takes a
 * GlucoseAlarmManager from the provider at call time, and the static setter writes it straight
 * into the field.
 */
package com.quavovan.receiver;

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
public final class GlucoseAlarmReceiver_MembersInjector implements MembersInjector<GlucoseAlarmReceiver> {
  private final Provider<GlucoseAlarmManager> alarmManagerProvider;

  public GlucoseAlarmReceiver_MembersInjector(Provider<GlucoseAlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<GlucoseAlarmReceiver> create(
      Provider<GlucoseAlarmManager> alarmManagerProvider) {
    return new GlucoseAlarmReceiver_MembersInjector(alarmManagerProvider);
  }

  @Override
  public void injectMembers(GlucoseAlarmReceiver instance) {
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavovan.receiver.GlucoseAlarmReceiver.alarmManager")
  public static void injectAlarmManager(GlucoseAlarmReceiver instance,
      GlucoseAlarmManager alarmManager) {
    // This is a plain field write with no null check, so a null from the provider leaves the
    // receiver holding null; the field must be visible from this package.
    instance.alarmManager = alarmManager;
  }
}
