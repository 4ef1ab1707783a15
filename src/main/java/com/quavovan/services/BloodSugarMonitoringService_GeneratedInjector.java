/*
 * Entry point installed in the service component; the Hilt base service casts its generated
 * component to it in order to inject a BloodSugarMonitoringService.
 */
package com.quavovan.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BloodSugarMonitoringService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BloodSugarMonitoringService_GeneratedInjector {
  void injectBloodSugarMonitoringService(BloodSugarMonitoringService bloodSugarMonitoringService);
}
