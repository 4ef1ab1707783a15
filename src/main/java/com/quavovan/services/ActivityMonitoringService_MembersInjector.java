/*
 * Fills the injected fields of an ActivityMonitoringService from two providers. The constructor
 * (or create) keeps a SensorManager provider and a NotificationHelper provider. injectMembers
 * takes one value from each and writes it through the matching static setter. Because the setters
 * assign the fields directly, those fields must be visible within this package and cannot be
 * private.
 */
package com.quavovan.services;

import com.quavovan.sensorActivityRecognition.SensorManager;
import com.quavovan.services.helper.NotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityMonitoringService_MembersInjector implements MembersInjector<ActivityMonitoringService> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public ActivityMonitoringService_MembersInjector(Provider<SensorManager> sensorManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<ActivityMonitoringService> create(
      Provider<SensorManager> sensorManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new ActivityMonitoringService_MembersInjector(sensorManagerProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(ActivityMonitoringService instance) {
    // The providers are asked again on every call, so whether the service gets a shared or a fresh
    // object depends on each provider. The sensor manager is set before the notification helper.
    injectSensorManager(instance, sensorManagerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  @InjectedFieldSignature("com.quavovan.services.ActivityMonitoringService.sensorManager")
  public static void injectSensorManager(ActivityMonitoringService instance,
      SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  @InjectedFieldSignature("com.quavovan.services.ActivityMonitoringService.notificationHelper")
  public static void injectNotificationHelper(ActivityMonitoringService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
