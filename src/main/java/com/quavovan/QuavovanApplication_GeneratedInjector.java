/*
 * Declares a Hilt entry point on the singleton component, through which the application instance
 * receives its injected dependencies.
 */
package com.quavovan;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuavovanApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface QuavovanApplication_GeneratedInjector {
  /**
   * The singleton component implements this to fill the application's injected members.
   */
  void injectQuavovanApplication(QuavovanApplication quavovanApplication);
}
