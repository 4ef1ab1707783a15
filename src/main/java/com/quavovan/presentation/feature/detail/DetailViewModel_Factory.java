/*
 * Dagger factory that builds a DetailViewModel from an application Context, either through a held
 * provider or directly through the static newInstance.
 */
package com.quavovan.presentation.feature.detail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<Context> contextProvider;

  public DetailViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailViewModel get() {
    // The context is read from the provider on each call, and newInstance always constructs a new
    // view model, so repeated get calls never share an instance.
    return newInstance(contextProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<Context> contextProvider) {
    return new DetailViewModel_Factory(contextProvider);
  }

  /**
   * Static so generated code that already holds a Context can build the view model without a
   * provider.
   */
  public static DetailViewModel newInstance(Context context) {
    return new DetailViewModel(context);
  }
}
