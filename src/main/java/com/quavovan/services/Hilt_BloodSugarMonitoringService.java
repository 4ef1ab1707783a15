/*
 * Base class that injects BloodSugarMonitoringService when the service is created.
 * componentManager lazily builds one ServiceComponentManager per service, and generatedComponent
 * returns that manager's component. inject casts the component to the generated entry point and
 * injects the subclass instance, guarded by a flag.
 */
package com.quavovan.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BloodSugarMonitoringService extends Service implements
    GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field lets this unlocked check see a fully built manager, and the second check
    // inside the lock stops two first callers from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BloodSugarMonitoringService_GeneratedInjector) generatedComponent())
          .injectBloodSugarMonitoringService(UnsafeCasts.<BloodSugarMonitoringService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate, so a subclass that calls super first finds them
    // already set.
    inject();
    super.onCreate();
  }
}
