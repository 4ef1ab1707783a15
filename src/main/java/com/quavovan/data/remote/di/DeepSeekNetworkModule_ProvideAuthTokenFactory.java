/*
 * Supplies the module's API key string through a single stateless factory. The factory sits in a
 * holder class, so it is created on the first create() call. Each get() reads the key again, and a
 * null key throws NullPointerException.
 */
package com.quavovan.data.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepSeekNetworkModule_ProvideAuthTokenFactory implements Factory<String> {

  @Override
  public String get() {
    return provideAuthToken();
  }

  public static DeepSeekNetworkModule_ProvideAuthTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAuthToken() {
    return Preconditions.checkNotNullFromProvides(DeepSeekNetworkModule.INSTANCE.provideAuthToken());
  }

  private static final class InstanceHolder {
    private static final DeepSeekNetworkModule_ProvideAuthTokenFactory INSTANCE = new DeepSeekNetworkModule_ProvideAuthTokenFactory();
  }
}
