/*
 * Supplies DeepSeekImp to Dagger from an API service provider and a String provider, passing the
 * fetched service and string to the constructor through newInstance.
 */
package com.quavovan.data.repository;

import com.quavovan.data.remote.service.DeepSeekApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepSeekImp_Factory implements Factory<DeepSeekImp> {
  private final Provider<DeepSeekApiService> apiServiceProvider;

  /**
   * The String binding carries no qualifier, so whatever unqualified String the graph provides
   * becomes the authToken argument.
   */
  private final Provider<String> authTokenProvider;

  public DeepSeekImp_Factory(Provider<DeepSeekApiService> apiServiceProvider,
      Provider<String> authTokenProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public DeepSeekImp get() {
    // Both providers are asked again on every call, so each new instance receives whatever String
    // the provider returns at the moment it is created.
    return newInstance(apiServiceProvider.get(), authTokenProvider.get());
  }

  public static DeepSeekImp_Factory create(Provider<DeepSeekApiService> apiServiceProvider,
      Provider<String> authTokenProvider) {
    return new DeepSeekImp_Factory(apiServiceProvider, authTokenProvider);
  }

  public static DeepSeekImp newInstance(DeepSeekApiService apiService, String authToken) {
    return new DeepSeekImp(apiService, authToken);
  }
}
