/*
 * Supplies a new OkHttpClient on every get(), since neither the factory nor the binding keeps one.
 * The factory itself is one shared instance, created lazily in its holder class on the first
 * create(). A null result throws NullPointerException.
 */
package com.quavovan.data.remote.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepSeekNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {

  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static DeepSeekNetworkModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(DeepSeekNetworkModule.INSTANCE.provideHttpClient());
  }

  private static final class InstanceHolder {
    private static final DeepSeekNetworkModule_ProvideHttpClientFactory INSTANCE = new DeepSeekNetworkModule_ProvideHttpClientFactory();
  }
}
