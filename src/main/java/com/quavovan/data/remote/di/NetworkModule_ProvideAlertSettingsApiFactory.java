/*
 * Dagger's factory for the AlertSettingsApi binding. get() takes a Retrofit from retrofitProvider
 * and passes it to NetworkModule.INSTANCE.provideAlertSettingsApi. The static
 * provideAlertSettingsApi lets a component take that same path without a factory instance.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.service.AlertSettingsApi;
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
public final class NetworkModule_ProvideAlertSettingsApiFactory implements Factory<AlertSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;


  public NetworkModule_ProvideAlertSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertSettingsApi get() {
    // get() builds a new AlertSettingsApi on every call. The Singleton scope recorded in
    // ScopeMetadata is not enforced inside this class.
    return provideAlertSettingsApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlertSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlertSettingsApiFactory(retrofitProvider);
  }

  public static AlertSettingsApi provideAlertSettingsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // at injection rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlertSettingsApi(retrofit));
  }
}
