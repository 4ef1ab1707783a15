/*
 * Creates GlucoseTrendService from a single BloodSugarRepository, resolving its provider only when
 * get is called and leaving construction to newInstance. The Singleton scope metadata marks the
 * service as one shared instance per component.
 */
package com.quavovan.presentation.utility;

import com.quavovan.data.repository.BloodSugarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlucoseTrendService_Factory implements Factory<GlucoseTrendService> {
  private final Provider<BloodSugarRepository> bloodSugarRepositoryProvider;

  public GlucoseTrendService_Factory(
      Provider<BloodSugarRepository> bloodSugarRepositoryProvider) {
    this.bloodSugarRepositoryProvider = bloodSugarRepositoryProvider;
  }

  @Override
  public GlucoseTrendService get() {
    return newInstance(bloodSugarRepositoryProvider.get());
  }

  public static GlucoseTrendService_Factory create(
      Provider<BloodSugarRepository> bloodSugarRepositoryProvider) {
    return new GlucoseTrendService_Factory(bloodSugarRepositoryProvider);
  }

  /**
   * A direct construction path that skips the provider, for use when the repository is already
   * available.
   */
  public static GlucoseTrendService newInstance(BloodSugarRepository bloodSugarRepository) {
    return new GlucoseTrendService(bloodSugarRepository);
  }
}
