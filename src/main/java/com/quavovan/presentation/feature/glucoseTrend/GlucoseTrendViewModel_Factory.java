/*
 * Dagger factory building GlucoseTrendViewModel from two providers, a GlucoseRepository and a
 * CgmManager. The static create wraps the providers in a factory; get resolves both at each call
 * and hands them to newInstance, the only place the constructor is called here.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.repository.GlucoseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlucoseTrendViewModel_Factory implements Factory<GlucoseTrendViewModel> {
  private final Provider<GlucoseRepository> glucoseRepositoryProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  public GlucoseTrendViewModel_Factory(Provider<GlucoseRepository> glucoseRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider) {
    this.glucoseRepositoryProvider = glucoseRepositoryProvider;
    this.cgmManagerProvider = cgmManagerProvider;
  }

  @Override
  public GlucoseTrendViewModel get() {
    // Providers are resolved in constructor-parameter order, repository first and CGM manager
    // second; each get makes a new view model, while whether the dependencies are shared depends
    // on their providers' scopes.
    return newInstance(glucoseRepositoryProvider.get(), cgmManagerProvider.get());
  }

  public static GlucoseTrendViewModel_Factory create(
      Provider<GlucoseRepository> glucoseRepositoryProvider,
      Provider<CgmManager> cgmManagerProvider) {
    return new GlucoseTrendViewModel_Factory(glucoseRepositoryProvider, cgmManagerProvider);
  }

  public static GlucoseTrendViewModel newInstance(GlucoseRepository glucoseRepository,
      CgmManager cgmManager) {
    return new GlucoseTrendViewModel(glucoseRepository, cgmManager);
  }
}
