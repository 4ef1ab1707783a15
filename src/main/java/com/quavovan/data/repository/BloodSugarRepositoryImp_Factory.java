/*
 * Supplies BloodSugarRepositoryImp to Dagger by wrapping one BloodSugarService provider; get()
 * fetches the service and newInstance passes it straight to the constructor.
 */
package com.quavovan.data.repository;

import com.quavovan.data.remote.service.BloodSugarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, each get() call fetches the service again and builds a separate
 * repository object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BloodSugarRepositoryImp_Factory implements Factory<BloodSugarRepositoryImp> {
  private final Provider<BloodSugarService> bloodSugarServiceProvider;

  public BloodSugarRepositoryImp_Factory(Provider<BloodSugarService> bloodSugarServiceProvider) {
    this.bloodSugarServiceProvider = bloodSugarServiceProvider;
  }

  @Override
  public BloodSugarRepositoryImp get() {
    return newInstance(bloodSugarServiceProvider.get());
  }

  public static BloodSugarRepositoryImp_Factory create(
      Provider<BloodSugarService> bloodSugarServiceProvider) {
    return new BloodSugarRepositoryImp_Factory(bloodSugarServiceProvider);
  }

  /**
   * Builds the repository from a service the caller already holds, without going through a
   * provider.
   */
  public static BloodSugarRepositoryImp newInstance(BloodSugarService bloodSugarService) {
    return new BloodSugarRepositoryImp(bloodSugarService);
  }
}
