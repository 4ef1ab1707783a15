/*
 * Stateless factory for SyncWorker: get and the static newInstance both call the SyncWorker
 * constructor with the given context and parameters, producing a new worker on each call.
 */
package com.quavovan.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncWorker_Factory {
  public SyncWorker_Factory() {
  }

  public SyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params);
  }

  public static SyncWorker_Factory create() {
    return new SyncWorker_Factory();
  }

  public static SyncWorker newInstance(Context appContext, WorkerParameters params) {
    return new SyncWorker(appContext, params);
  }
}
