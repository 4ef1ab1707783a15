/*
 * Supplies UpdateRepositoryImp to Dagger by wrapping an UpdateService provider and passing the
 * fetched service to the constructor via newInstance.
 */
package com.quavovan.data.repository;

import com.quavovan.data.remote.service.UpdateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRepositoryImp_Factory implements Factory<UpdateRepositoryImp> {
  /**
   * Kept as a provider, so the service is not requested until get() runs.
   */
  private final Provider<UpdateService> updateApiProvider;

  public UpdateRepositoryImp_Factory(Provider<UpdateService> updateApiProvider) {
    this.updateApiProvider = updateApiProvider;
  }

  @Override
  public UpdateRepositoryImp get() {
    // Unscoped: every call asks for the service again and yields a separate repository object.
    return newInstance(updateApiProvider.get());
  }

  public static UpdateRepositoryImp_Factory create(Provider<UpdateService> updateApiProvider) {
    return new UpdateRepositoryImp_Factory(updateApiProvider);
  }

  public static UpdateRepositoryImp newInstance(UpdateService updateApi) {
    return new UpdateRepositoryImp(updateApi);
  }
}
