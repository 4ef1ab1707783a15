package com.quavovan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AlarmActionReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * This is called during all onReceive methods to inject the BroadcastReceiver. Users should not
   * use this method. Instead, write an {@link dagger.hilt.EntryPoint} and use
   * {@link dagger.hilt.android.EntryPointAccessors} to access your interface.
   */
  public void inject(final Context context) {
    // The volatile flag lets calls skip the lock once injection is done. The second check under
    // the lock stops two concurrent onReceive calls from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlarmActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmActionReceiver(UnsafeCasts.<AlarmActionReceiver>unsafeCast(this));
          // The flag is set only after injection returns. If injection throws, it stays false and
          // the next onReceive retries.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before using their injected fields, which stay null
    // until this runs.
    this.inject(context);
  }
}
