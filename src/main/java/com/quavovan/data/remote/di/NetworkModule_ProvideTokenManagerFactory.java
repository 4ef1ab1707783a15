/*
 * Provides TokenManager to Dagger by passing the AppPreferences from appPreferencesProvider to
 * NetworkModule.INSTANCE.provideTokenManager. This is the start of the chain that ends in the
 * OkHttpClient: the AuthInterceptor factory takes a TokenManager, and the client factory takes
 * that interceptor.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.remote.util.TokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final Provider<AppPreferences> appPreferencesProvider;


  public NetworkModule_ProvideTokenManagerFactory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TokenManager get() {
    // The preferences are fetched only here, when a TokenManager is actually requested.
    return provideTokenManager(appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideTokenManagerFactory create(Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideTokenManagerFactory(appPreferencesProvider);
  }

  public static TokenManager provideTokenManager(AppPreferences appPreferences) {
    // A null TokenManager throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenManager(appPreferences));
  }
}
