/*
 * Dagger factory for FitnessViewModel. get pulls a SensorManager from its provider and passes it
 * to newInstance, which calls the constructor. create and newInstance are static entry points, so
 * callers can build either the factory or the view model directly.
 */
package com.quavovan.presentation.feature.home.fitnessCard;

import com.quavovan.sensorActivityRecognition.SensorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitnessViewModel_Factory implements Factory<FitnessViewModel> {
  /**
   * Queried on each get call, so each new FitnessViewModel receives whatever instance the provider
   * returns at that moment.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  public FitnessViewModel_Factory(Provider<SensorManager> sensorManagerProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public FitnessViewModel get() {
    return newInstance(sensorManagerProvider.get());
  }

  public static FitnessViewModel_Factory create(Provider<SensorManager> sensorManagerProvider) {
    return new FitnessViewModel_Factory(sensorManagerProvider);
  }

  public static FitnessViewModel newInstance(SensorManager sensorManager) {
    return new FitnessViewModel(sensorManager);
  }
}
