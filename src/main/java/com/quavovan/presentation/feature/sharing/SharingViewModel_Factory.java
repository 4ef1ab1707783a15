/*
 * Builds SharingViewModel instances for Dagger by pulling a SharingRepository and a Context from
 * their providers on each get call and passing them to the constructor. The static create entry
 * point wraps a pair of providers in a new factory, and newInstance builds directly from values
 * that are already resolved.
 */
package com.quavovan.presentation.feature.sharing;

import android.content.Context;

import com.quavovan.data.repository.SharingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<SharingRepository> sharingRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SharingViewModel_Factory(Provider<SharingRepository> sharingRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sharingRepositoryProvider = sharingRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingViewModel get() {
    // Providers are read on every call rather than at construction, so every get builds a new view
    // model from what the providers supply at that moment.
    return newInstance(sharingRepositoryProvider.get(), contextProvider.get());
  }

  public static SharingViewModel_Factory create(
      Provider<SharingRepository> sharingRepositoryProvider, Provider<Context> contextProvider) {
    return new SharingViewModel_Factory(sharingRepositoryProvider, contextProvider);
  }

  public static SharingViewModel newInstance(SharingRepository sharingRepository,
      Context context) {
    return new SharingViewModel(sharingRepository, context);
  }
}
