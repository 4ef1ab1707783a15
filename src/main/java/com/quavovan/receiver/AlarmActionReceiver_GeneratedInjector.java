/*
 * Entry point, installed in the singleton component, through which Hilt fills the injected fields
 * of the AlarmActionReceiver passed to its single method.
 */
package com.quavovan.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlarmActionReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AlarmActionReceiver_GeneratedInjector {
  void injectAlarmActionReceiver(AlarmActionReceiver alarmActionReceiver);
}
