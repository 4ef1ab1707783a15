/*
 * Dagger factory for GlucoseViewModel, holding one provider per constructor dependency:
 * preferences, a CGM helper and manager, gadget and update repositories, an application Context
 * and a GlucoseLevelUtil. get resolves all seven providers and hands the results to newInstance,
 * which calls the constructor. create and newInstance are static, so callers can build the factory
 * or the view model directly. The qualifier metadata records that the Context parameter is the
 * application context rather than an activity.
 */
package com.quavovan.presentation.feature.home.glucoseCard;

import android.content.Context;

import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.repository.GadgetRepository;
import com.quavovan.data.repository.UpdateRepository;
import com.quavovan.presentation.utility.CGMHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GlucoseViewModel_Factory implements Factory<GlucoseViewModel> {
  /**
   * The scope metadata carries no value, so the view model is unscoped here and each get builds a
   * fresh one from freshly queried providers.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CGMHelper> cgmHelperProvider;

  private final Provider<CgmManager> cgmManagerProvider;

  private final Provider<GadgetRepository> gadgetRepositoryProvider;

  /**
   * Must supply the application Context, matching the ApplicationContext qualifier recorded on the
   * class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GlucoseLevelUtil> glucoseLevelUtilProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public GlucoseViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<CGMHelper> cgmHelperProvider, Provider<CgmManager> cgmManagerProvider,
      Provider<GadgetRepository> gadgetRepositoryProvider, Provider<Context> contextProvider,
      Provider<GlucoseLevelUtil> glucoseLevelUtilProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cgmHelperProvider = cgmHelperProvider;
    this.cgmManagerProvider = cgmManagerProvider;
    this.gadgetRepositoryProvider = gadgetRepositoryProvider;
    this.contextProvider = contextProvider;
    this.glucoseLevelUtilProvider = glucoseLevelUtilProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public GlucoseViewModel get() {
    // All seven providers are queried on every call, in constructor order, before the view model
    // is built. A failing provider stops construction before any later provider is asked.
    return newInstance(appPreferencesProvider.get(), cgmHelperProvider.get(), cgmManagerProvider.get(), gadgetRepositoryProvider.get(), contextProvider.get(), glucoseLevelUtilProvider.get(), updateRepositoryProvider.get());
  }

  public static GlucoseViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<CGMHelper> cgmHelperProvider, Provider<CgmManager> cgmManagerProvider,
      Provider<GadgetRepository> gadgetRepositoryProvider, Provider<Context> contextProvider,
      Provider<GlucoseLevelUtil> glucoseLevelUtilProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new GlucoseViewModel_Factory(appPreferencesProvider, cgmHelperProvider, cgmManagerProvider, gadgetRepositoryProvider, contextProvider, glucoseLevelUtilProvider, updateRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, letting callers build the view model from dependencies they
   * have already resolved.
   */
  public static GlucoseViewModel newInstance(AppPreferences appPreferences, CGMHelper cgmHelper,
      CgmManager cgmManager, GadgetRepository gadgetRepository, Context context,
      GlucoseLevelUtil glucoseLevelUtil, UpdateRepository updateRepository) {
    return new GlucoseViewModel(appPreferences, cgmHelper, cgmManager, gadgetRepository, context, glucoseLevelUtil, updateRepository);
  }
}
