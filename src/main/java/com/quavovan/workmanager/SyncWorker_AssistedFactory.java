/*
 * Assisted factory type for SyncWorker: the Hilt WorkManager integration calls create with the app
 * context and worker parameters to obtain a worker.
 */
package com.quavovan.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  @NonNull
  ListenableWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
