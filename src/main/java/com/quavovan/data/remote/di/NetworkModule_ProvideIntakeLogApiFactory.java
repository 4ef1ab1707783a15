/*
 * Builds the IntakeLogService binding for Dagger. A Retrofit from retrofitProvider goes to
 * NetworkModule.INSTANCE.provideIntakeLogApi, and the result is checked for null before it is
 * returned.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.IntakeLogService;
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
public final class NetworkModule_ProvideIntakeLogApiFactory implements Factory<IntakeLogService> {
  private final Provider<Retrofit> retrofitProvider;


  public NetworkModule_ProvideIntakeLogApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntakeLogService get() {
    // Each call makes a new service object. Caching under the Singleton scope named in
    // ScopeMetadata does not happen in this class.
    return provideIntakeLogApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideIntakeLogApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIntakeLogApiFactory(retrofitProvider);
  }

  public static IntakeLogService provideIntakeLogApi(Retrofit retrofit) {
    // Throws on a null result rather than passing it on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIntakeLogApi(retrofit));
  }
}
