/*
 * Dagger factory that builds FoodLogViewModel from three providers. get resolves every provider on
 * each call and hands the results to newInstance, which calls the constructor directly. The
 * qualifier metadata marks the Context dependency as the application context. Nothing is cached
 * here, so every get returns a new view model.
 */
package com.quavovan.presentation.feature.foodLog;

import android.content.Context;

import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.IntakeLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FoodLogViewModel_Factory implements Factory<FoodLogViewModel> {
  private final Provider<IntakeLogRepository> intakeLogRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  public FoodLogViewModel_Factory(Provider<IntakeLogRepository> intakeLogRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    this.intakeLogRepositoryProvider = intakeLogRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FoodLogViewModel get() {
    // Dependencies are resolved in constructor order: repository, then preferences, then context.
    // If a provider throws, no view model is built.
    return newInstance(intakeLogRepositoryProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  public static FoodLogViewModel_Factory create(
      Provider<IntakeLogRepository> intakeLogRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new FoodLogViewModel_Factory(intakeLogRepositoryProvider, appPreferencesProvider, contextProvider);
  }

  /**
   * Static entry point that takes dependencies that are already resolved. get routes through it,
   * so the constructor call lives in one place.
   */
  public static FoodLogViewModel newInstance(IntakeLogRepository intakeLogRepository,
      AppPreferences appPreferences, Context context) {
    return new FoodLogViewModel(intakeLogRepository, appPreferences, context);
  }
}
