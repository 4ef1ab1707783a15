/*
 * Supplies a Vibrator by passing a Context from the injected provider to AppModule's
 * provideVibrator and rejecting a null result.
 */
package com.quavovan.di;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other AppModule bindings here, this one carries an empty scope annotation, so the
 * Vibrator binding is unscoped and each get() call invokes the module anew.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideVibratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    return provideVibrator(contextProvider.get());
  }

  public static AppModule_ProvideVibratorFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideVibratorFactory(contextProvider);
  }

  public static Vibrator provideVibrator(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVibrator(context));
  }
}
