/*
 * Creates SensorManager objects from an application Context and an ActivityRepository. create and
 * the constructor only store the two providers. get() resolves both and hands them to newInstance,
 * which calls the SensorManager constructor, so each get() returns a new object.
 */
package com.quavovan.sensorActivityRecognition;

import android.content.Context;

import com.quavovan.data.repository.ActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope and the application-context qualifier are metadata only; nothing in this
 * class caches its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SensorManager_Factory implements Factory<SensorManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  public SensorManager_Factory(Provider<Context> contextProvider,
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public SensorManager get() {
    return newInstance(contextProvider.get(), activityRepositoryProvider.get());
  }

  public static SensorManager_Factory create(Provider<Context> contextProvider,
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new SensorManager_Factory(contextProvider, activityRepositoryProvider);
  }

  // Takes the values directly, for callers that already hold them, and bypasses the providers.
  public static SensorManager newInstance(Context context, ActivityRepository activityRepository) {
    return new SensorManager(context, activityRepository);
  }
}
