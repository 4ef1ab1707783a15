/*
 * Fills the injected fields of a BloodSugarMonitoringService. The constructor keeps a CGMHelper
 * provider and a NotificationHelper provider. injectMembers takes one value from each and hands it
 * to the static setter for that field. The setters write the fields directly, which requires the
 * fields to be visible within this package rather than private.
 */
package com.quavovan.services;

import com.quavovan.presentation.utility.CGMHelper;
import com.quavovan.services.helper.NotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BloodSugarMonitoringService_MembersInjector implements MembersInjector<BloodSugarMonitoringService> {
  private final Provider<CGMHelper> cgmHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public BloodSugarMonitoringService_MembersInjector(Provider<CGMHelper> cgmHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.cgmHelperProvider = cgmHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<BloodSugarMonitoringService> create(
      Provider<CGMHelper> cgmHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new BloodSugarMonitoringService_MembersInjector(cgmHelperProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(BloodSugarMonitoringService instance) {
    // Both providers are queried on each call, so injecting the same service twice overwrites both
    // fields with whatever the providers return at that moment.
    injectCgmHelper(instance, cgmHelperProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  @InjectedFieldSignature("com.quavovan.services.BloodSugarMonitoringService.cgmHelper")
  public static void injectCgmHelper(BloodSugarMonitoringService instance, CGMHelper cgmHelper) {
    instance.cgmHelper = cgmHelper;
  }

  @InjectedFieldSignature("com.quavovan.services.BloodSugarMonitoringService.notificationHelper")
  public static void injectNotificationHelper(BloodSugarMonitoringService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
