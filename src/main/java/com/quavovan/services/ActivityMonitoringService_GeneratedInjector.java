/*
 * Entry point installed in the service component; the Hilt base service casts its generated
 * component to it in order to inject an ActivityMonitoringService.
 */
package com.quavovan.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ActivityMonitoringService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ActivityMonitoringService_GeneratedInjector {
  void injectActivityMonitoringService(ActivityMonitoringService activityMonitoringService);
}
