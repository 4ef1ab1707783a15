/*
 * Dagger factory for DrugLogViewModel. It keeps one provider for each constructor dependency and
 * resolves all three only when get is called. create wires the providers into a factory, and
 * newInstance is the direct path when the dependencies are already at hand.
 */
package com.quavovan.presentation.feature.drugLog;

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
public final class DrugLogViewModel_Factory implements Factory<DrugLogViewModel> {
  /**
   * Providers are kept instead of resolved values, so whatever scoping the graph gives each
   * dependency decides whether calls share it.
   */
  private final Provider<IntakeLogRepository> intakeLogRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  public DrugLogViewModel_Factory(Provider<IntakeLogRepository> intakeLogRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    this.intakeLogRepositoryProvider = intakeLogRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrugLogViewModel get() {
    // The providers are read in the constructor's parameter order: repository, preferences, then
    // context. A new view model is built on every call.
    return newInstance(intakeLogRepositoryProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point the generated component uses; it only stores the providers and resolves
   * nothing yet.
   */
  public static DrugLogViewModel_Factory create(
      Provider<IntakeLogRepository> intakeLogRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new DrugLogViewModel_Factory(intakeLogRepositoryProvider, appPreferencesProvider, contextProvider);
  }

  /**
   * The argument order must match DrugLogViewModel's constructor, since values pass straight
   * through.
   */
  public static DrugLogViewModel newInstance(IntakeLogRepository intakeLogRepository,
      AppPreferences appPreferences, Context context) {
    return new DrugLogViewModel(intakeLogRepository, appPreferences, context);
  }
}
