/*
 * Entry point, installed in the singleton component, that Hilt uses to fill the injected fields of
 * the GlucoseAlarmReceiver passed to its single method.
 */
package com.quavovan.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlucoseAlarmReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GlucoseAlarmReceiver_GeneratedInjector {
  void injectGlucoseAlarmReceiver(GlucoseAlarmReceiver glucoseAlarmReceiver);
}
