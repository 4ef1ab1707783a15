/*
 * Hands Dagger an AvatarService built by NetworkModule.INSTANCE.provideAvatarService from the
 * Retrofit that retrofitProvider returns. Avatar uploads therefore go through the same Retrofit
 * binding as the other service factories here.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.AvatarService;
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
public final class NetworkModule_ProvideAvatarServiceFactory implements Factory<AvatarService> {
  private final Provider<Retrofit> retrofitProvider;


  public NetworkModule_ProvideAvatarServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvatarService get() {
    // The Retrofit is obtained first. Obtaining it can pull in the OkHttpClient and
    // AuthInterceptor bindings it depends on.
    return provideAvatarService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAvatarServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAvatarServiceFactory(retrofitProvider);
  }

  public static AvatarService provideAvatarService(Retrofit retrofit) {
    // A null result throws an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAvatarService(retrofit));
  }
}
