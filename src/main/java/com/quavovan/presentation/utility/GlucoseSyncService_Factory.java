/*
 * Builds GlucoseSyncService from the glucose, blood sugar and user repositories that Dagger
 * supplies as providers. get resolves the three providers on demand and passes them to newInstance
 * in constructor order, while create wraps a set of providers in a new factory. The Singleton
 * scope in the metadata lets a component keep one service rather than rebuild it on each request.
 */
package com.quavovan.presentation.utility;

import com.quavovan.data.repository.BloodSugarRepository;
import com.quavovan.data.repository.GlucoseRepository;
import com.quavovan.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlucoseSyncService_Factory implements Factory<GlucoseSyncService> {
  /**
   * Providers are stored instead of values, so the repositories are not obtained until get is
   * called.
   */
  private final Provider<GlucoseRepository> glucoseRepositoryProvider;

  private final Provider<BloodSugarRepository> bloodSugarRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GlucoseSyncService_Factory(Provider<GlucoseRepository> glucoseRepositoryProvider,
      Provider<BloodSugarRepository> bloodSugarRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.glucoseRepositoryProvider = glucoseRepositoryProvider;
    this.bloodSugarRepositoryProvider = bloodSugarRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GlucoseSyncService get() {
    // Resolution order follows the constructor: the glucose repository first, then the blood sugar
    // repository, then the user repository. A provider that throws stops construction.
    return newInstance(glucoseRepositoryProvider.get(), bloodSugarRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GlucoseSyncService_Factory create(
      Provider<GlucoseRepository> glucoseRepositoryProvider,
      Provider<BloodSugarRepository> bloodSugarRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GlucoseSyncService_Factory(glucoseRepositoryProvider, bloodSugarRepositoryProvider, userRepositoryProvider);
  }

  public static GlucoseSyncService newInstance(GlucoseRepository glucoseRepository,
      BloodSugarRepository bloodSugarRepository, UserRepository userRepository) {
    return new GlucoseSyncService(glucoseRepository, bloodSugarRepository, userRepository);
  }
}
