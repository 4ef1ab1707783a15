/*
 * Hands out DeepSeekApiService objects. Each get() asks retrofitProvider for the Retrofit bound
 * under DeepSeekRetrofit and passes it to the module's provideApiService. With no scope, every
 * call yields a new service. The static provideApiService can also be called directly, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.DeepSeekApiService;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.quavovan.data.remote.di.DeepSeekRetrofit")
@DaggerGenerated
public final class DeepSeekNetworkModule_ProvideApiServiceFactory implements Factory<DeepSeekApiService> {
  private final Provider<Retrofit> retrofitProvider;


  public DeepSeekNetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepSeekApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static DeepSeekNetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeepSeekNetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static DeepSeekApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeepSeekNetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
