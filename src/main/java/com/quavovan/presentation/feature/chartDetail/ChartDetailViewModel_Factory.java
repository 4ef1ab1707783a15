/*
 * Builds ChartDetailViewModel instances for Dagger by holding one Provider for each of the six
 * constructor dependencies. create wraps the providers in a new factory, and get pulls a value
 * from every provider and hands them to newInstance. newInstance calls the view model constructor
 * directly, so the graph and any direct caller use the same argument order. QualifierMetadata
 * marks the Context dependency with the application-context qualifier.
 */
package com.quavovan.presentation.feature.chartDetail;

import android.content.Context;

import com.quavovan.data.repository.AlarmSettingsRepository;
import com.quavovan.data.repository.GlucoseRepository;
import com.quavovan.data.repository.IntakeLogRepository;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseLevelUtil;
import com.quavovan.presentation.utility.CGMHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ChartDetailViewModel_Factory implements Factory<ChartDetailViewModel> {
  private final Provider<CGMHelper> cgmHelperProvider;

  private final Provider<IntakeLogRepository> intakeLogRepositoryProvider;

  private final Provider<GlucoseRepository> cgmGlucoseRepositoryProvider;

  private final Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider;

  private final Provider<GlucoseLevelUtil> glucoseLevelUtilProvider;

  private final Provider<Context> contextProvider;

  public ChartDetailViewModel_Factory(Provider<CGMHelper> cgmHelperProvider,
      Provider<IntakeLogRepository> intakeLogRepositoryProvider,
      Provider<GlucoseRepository> cgmGlucoseRepositoryProvider,
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<GlucoseLevelUtil> glucoseLevelUtilProvider, Provider<Context> contextProvider) {
    this.cgmHelperProvider = cgmHelperProvider;
    this.intakeLogRepositoryProvider = intakeLogRepositoryProvider;
    this.cgmGlucoseRepositoryProvider = cgmGlucoseRepositoryProvider;
    this.alarmSettingsRepositoryProvider = alarmSettingsRepositoryProvider;
    this.glucoseLevelUtilProvider = glucoseLevelUtilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every provider is asked again on each call and a new ChartDetailViewModel is built each time.
   * Whether dependencies are shared between view models therefore depends on each provider's
   * scope, not on this factory.
   */
  @Override
  public ChartDetailViewModel get() {
    return newInstance(cgmHelperProvider.get(), intakeLogRepositoryProvider.get(), cgmGlucoseRepositoryProvider.get(), alarmSettingsRepositoryProvider.get(), glucoseLevelUtilProvider.get(), contextProvider.get());
  }

  /**
   * Takes the providers in the constructor's order. All six have distinct generic types, so
   * passing two of them in swapped positions fails to compile instead of wiring the wrong
   * dependency.
   */
  public static ChartDetailViewModel_Factory create(Provider<CGMHelper> cgmHelperProvider,
      Provider<IntakeLogRepository> intakeLogRepositoryProvider,
      Provider<GlucoseRepository> cgmGlucoseRepositoryProvider,
      Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider,
      Provider<GlucoseLevelUtil> glucoseLevelUtilProvider, Provider<Context> contextProvider) {
    return new ChartDetailViewModel_Factory(cgmHelperProvider, intakeLogRepositoryProvider, cgmGlucoseRepositoryProvider, alarmSettingsRepositoryProvider, glucoseLevelUtilProvider, contextProvider);
  }

  /**
   * The argument order matches the ChartDetailViewModel constructor exactly. If that constructor's
   * parameters change, this method, get, create and the constructor here must all change together.
   */
  public static ChartDetailViewModel newInstance(CGMHelper cgmHelper,
      IntakeLogRepository intakeLogRepository, GlucoseRepository cgmGlucoseRepository,
      AlarmSettingsRepository alarmSettingsRepository, GlucoseLevelUtil glucoseLevelUtil,
      Context context) {
    return new ChartDetailViewModel(cgmHelper, intakeLogRepository, cgmGlucoseRepository, alarmSettingsRepository, glucoseLevelUtil, context);
  }
}
