/*
 * Supplies UserService, the client for the current user's profile and health data. It is built in
 * NetworkModule.INSTANCE.provideUserApi from the Retrofit that retrofitProvider returns.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.UserService;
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
public final class NetworkModule_ProvideUserApiFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;


  public NetworkModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The Retrofit is resolved here, not in the constructor, so the network stack stays unbuilt
    // until a UserService is needed.
    return provideUserApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserService provideUserApi(Retrofit retrofit) {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(retrofit));
  }
}
