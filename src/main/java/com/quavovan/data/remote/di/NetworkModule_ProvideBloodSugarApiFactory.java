/*
 * Factory through which Dagger obtains a BloodSugarService. The binding is named
 * provideBloodSugarApi but yields BloodSugarService, built by NetworkModule.INSTANCE from the
 * Retrofit given by retrofitProvider.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.BloodSugarService;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBloodSugarApiFactory implements Factory<BloodSugarService> {
  /**
   * Kept as a Provider so the Retrofit is requested on each get() rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;


  public NetworkModule_ProvideBloodSugarApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BloodSugarService get() {
    return provideBloodSugarApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBloodSugarApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBloodSugarApiFactory(retrofitProvider);
  }

  public static BloodSugarService provideBloodSugarApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service from the module into an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBloodSugarApi(retrofit));
  }
}
