/*
 * Dagger's factory for SharingRequestService, though the binding is called provideSharingApi. It
 * feeds a Retrofit from retrofitProvider to NetworkModule.INSTANCE.provideSharingApi and returns
 * the null-checked result.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.SharingRequestService;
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
public final class NetworkModule_ProvideSharingApiFactory implements Factory<SharingRequestService> {
  private final Provider<Retrofit> retrofitProvider;


  public NetworkModule_ProvideSharingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharingRequestService get() {
    // No caching happens here: each get() asks the module for a new service, whatever scope
    // ScopeMetadata records.
    return provideSharingApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSharingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSharingApiFactory(retrofitProvider);
  }

  public static SharingRequestService provideSharingApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSharingApi(retrofit));
  }
}
