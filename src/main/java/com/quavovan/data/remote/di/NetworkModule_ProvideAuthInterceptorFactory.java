/*
 * Dagger's factory for AuthInterceptor. It takes a TokenManager from tokenManagerProvider and
 * passes it to NetworkModule.INSTANCE.provideAuthInterceptor, so the interceptor reads tokens
 * through whatever TokenManager that provider gives.
 */
package com.quavovan.data.remote.di;

import com.quavovan.data.remote.util.AuthInterceptor;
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
public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  /**
   * The TokenManager is resolved lazily: it is fetched only when get() runs, not when the factory
   * is built.
   */
  private final Provider<TokenManager> tokenManagerProvider;


  public NetworkModule_ProvideAuthInterceptorFactory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(tokenManagerProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(Provider<TokenManager> tokenManagerProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(tokenManagerProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(TokenManager tokenManager) {
    // checkNotNullFromProvides rejects a null interceptor with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(tokenManager));
  }
}
