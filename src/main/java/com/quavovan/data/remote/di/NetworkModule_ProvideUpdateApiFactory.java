/*
 * Lets Dagger hand out the UpdateService used for app version checks. get() pulls a Retrofit from
 * retrofitProvider and gives it to NetworkModule.INSTANCE.provideUpdateApi.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.UpdateService;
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
public final class NetworkModule_ProvideUpdateApiFactory implements Factory<UpdateService> {
  private final Provider<Retrofit> retrofitProvider;


  public NetworkModule_ProvideUpdateApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateService get() {
    // A new UpdateService is built per call, because this class does not apply the Singleton
    // scope.
    return provideUpdateApi(retrofitProvider.get());
  }

  /**
   * create() accepts any Provider of Retrofit, so the factory can be built around whatever
   * provider the caller holds.
   */
  public static NetworkModule_ProvideUpdateApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUpdateApiFactory(retrofitProvider);
  }

  public static UpdateService provideUpdateApi(Retrofit retrofit) {
    // Rejects a null service with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUpdateApi(retrofit));
  }
}
