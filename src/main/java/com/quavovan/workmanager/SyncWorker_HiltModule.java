/*
 * Registers SyncWorker's assisted factory in the singleton component's map of worker factories.
 * The map key is the worker's class name, so Hilt's worker factory can create SyncWorker with
 * injected dependencies when WorkManager asks for it.
 */
package com.quavovan.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SyncWorker.class
)
public interface SyncWorker_HiltModule {
  /**
   * The key must equal SyncWorker's fully qualified class name, because the lookup uses the name
   * WorkManager stores. Moving or renaming the class needs this string changed too.
   */
  @Binds
  @IntoMap
  @StringKey("com.quavovan.workmanager.SyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncWorker_AssistedFactory factory);
}
