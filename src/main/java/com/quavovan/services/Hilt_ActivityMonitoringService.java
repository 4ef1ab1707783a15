/*
 * Base class that injects ActivityMonitoringService when the service is created. componentManager
 * lazily builds one ServiceComponentManager per service, and generatedComponent returns that
 * manager's component. inject casts the component to the generated entry point and injects the
 * subclass instance at most once.
 */
package com.quavovan.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityMonitoringService extends Service implements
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
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures concurrent first callers create only one.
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
      ((ActivityMonitoringService_GeneratedInjector) generatedComponent())
          .injectActivityMonitoringService(UnsafeCasts.<ActivityMonitoringService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means a subclass onCreate that calls super first already
    // sees its fields set.
    inject();
    super.onCreate();
  }
}
