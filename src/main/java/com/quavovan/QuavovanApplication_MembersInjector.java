/*
 * Fills QuavovanApplication's two injected fields. The constructor and create store providers;
 * injectMembers then calls get() on each provider and passes the result to the matching static
 * helper, which writes the field directly.
 */
package com.quavovan;

import androidx.hilt.work.HiltWorkerFactory;

import com.quavovan.presentation.utility.security.SecurityUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuavovanApplication_MembersInjector implements MembersInjector<QuavovanApplication> {
  /**
   * A provider is held rather than a value, so the object is looked up only when injectMembers
   * runs and not when the injector is created.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<SecurityUtil> securityUtilProvider;

  public QuavovanApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SecurityUtil> securityUtilProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.securityUtilProvider = securityUtilProvider;
  }

  public static MembersInjector<QuavovanApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SecurityUtil> securityUtilProvider) {
    return new QuavovanApplication_MembersInjector(workerFactoryProvider, securityUtilProvider);
  }

  @Override
  public void injectMembers(QuavovanApplication instance) {
    // The worker factory is assigned before the security util; both are set on every call, and a
    // second call replaces the earlier values.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSecurityUtil(instance, securityUtilProvider.get());
  }

  /**
   * The string must match the field name in QuavovanApplication. Direct assignment requires the
   * field to stay non-private.
   */
  @InjectedFieldSignature("com.quavovan.QuavovanApplication.workerFactory")
  public static void injectWorkerFactory(QuavovanApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.quavovan.QuavovanApplication.securityUtil")
  public static void injectSecurityUtil(QuavovanApplication instance, SecurityUtil securityUtil) {
    // Writes the field directly with no null check, so whatever the provider returned is stored as
    // is.
    instance.securityUtil = securityUtil;
  }
}
