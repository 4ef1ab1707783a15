/*
 * Dagger factory that builds GlucoseManualHistoryViewModel from a GlucoseRepository provider. get
 * resolves the provider on each call and passes the result to newInstance, so every get yields a
 * new view model. newInstance is the one construction path shared by get and direct callers.
 */
package com.quavovan.presentation.feature.glucoseHistory;

import com.quavovan.data.repository.GlucoseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlucoseManualHistoryViewModel_Factory implements Factory<GlucoseManualHistoryViewModel> {
  private final Provider<GlucoseRepository> glucoseRepositoryProvider;

  public GlucoseManualHistoryViewModel_Factory(
      Provider<GlucoseRepository> glucoseRepositoryProvider) {
    this.glucoseRepositoryProvider = glucoseRepositoryProvider;
  }

  @Override
  public GlucoseManualHistoryViewModel get() {
    // The provider is queried at call time rather than at factory construction, so whether the
    // repository is shared is decided by the provider's scope, not here.
    return newInstance(glucoseRepositoryProvider.get());
  }

  public static GlucoseManualHistoryViewModel_Factory create(
      Provider<GlucoseRepository> glucoseRepositoryProvider) {
    return new GlucoseManualHistoryViewModel_Factory(glucoseRepositoryProvider);
  }

  public static GlucoseManualHistoryViewModel newInstance(
      GlucoseRepository glucoseRepository) {
    return new GlucoseManualHistoryViewModel(glucoseRepository);
  }
}
