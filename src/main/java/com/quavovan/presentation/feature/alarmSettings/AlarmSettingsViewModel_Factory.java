/*
 * Builds AlarmSettingsViewModel instances for Dagger. The two providers are stored at construction
 * and read afresh on every get, so each call yields a new view model whose repository and context
 * come from whatever those providers return at that moment.
 */
package com.quavovan.presentation.feature.alarmSettings;

import android.content.Context;

import com.quavovan.data.repository.AlarmSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class AlarmSettingsViewModel_Factory implements Factory<AlarmSettingsViewModel> {
  private final Provider<AlarmSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AlarmSettingsViewModel_Factory(
      Provider<AlarmSettingsRepository> alertSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmSettingsViewModel get() {
    // Calls both providers in argument order, repository first, and passes the results straight to
    // newInstance; no instance is cached here.
    return newInstance(alertSettingsRepositoryProvider.get(), contextProvider.get());
  }

  public static AlarmSettingsViewModel_Factory create(
      Provider<AlarmSettingsRepository> alertSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AlarmSettingsViewModel_Factory(alertSettingsRepositoryProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static AlarmSettingsViewModel newInstance(
      AlarmSettingsRepository alertSettingsRepository, Context context) {
    return new AlarmSettingsViewModel(alertSettingsRepository, context);
  }
}
