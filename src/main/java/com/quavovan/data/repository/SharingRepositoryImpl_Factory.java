/*
 * Supplies SharingRepositoryImpl to Dagger by wrapping one SharingRequestService provider; get()
 * fetches the service and newInstance hands it to the constructor.
 */
package com.quavovan.data.repository;

import com.quavovan.data.remote.service.SharingRequestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingRepositoryImpl_Factory implements Factory<SharingRepositoryImpl> {
  /**
   * The service binding is requested under the name sharingApi and passed through unchanged.
   */
  private final Provider<SharingRequestService> sharingApiProvider;

  public SharingRepositoryImpl_Factory(Provider<SharingRequestService> sharingApiProvider) {
    this.sharingApiProvider = sharingApiProvider;
  }

  @Override
  public SharingRepositoryImpl get() {
    // No scope is recorded, so each call yields a new repository around a freshly requested
    // service.
    return newInstance(sharingApiProvider.get());
  }

  public static SharingRepositoryImpl_Factory create(
      Provider<SharingRequestService> sharingApiProvider) {
    return new SharingRepositoryImpl_Factory(sharingApiProvider);
  }

  public static SharingRepositoryImpl newInstance(SharingRequestService sharingApi) {
    return new SharingRepositoryImpl(sharingApi);
  }
}
