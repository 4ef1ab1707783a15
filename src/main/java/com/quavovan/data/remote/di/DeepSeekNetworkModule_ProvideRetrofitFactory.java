/*
 * Builds the DeepSeekRetrofit-qualified Retrofit from two providers. Each get() pulls an
 * OkHttpClient and then a Gson, and calls the module's provideRetrofit; a null result throws
 * NullPointerException. No instance is cached, so each get() builds a new Retrofit from whatever
 * the providers return.
 */
package com.quavovan.data.remote.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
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
public final class DeepSeekNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;


  /**
   * Providers are stored, not resolved, so the client and Gson are fetched only when get() runs.
   */
  public DeepSeekNetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get(), gsonProvider.get());
  }

  public static DeepSeekNetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new DeepSeekNetworkModule_ProvideRetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(DeepSeekNetworkModule.INSTANCE.provideRetrofit(client, gson));
  }
}
