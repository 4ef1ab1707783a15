/*
 * Supplies AppPreferences through AppModule's provideAuthPreferences, using a Context drawn from
 * the injected provider. AppPreferences is also one of the three inputs that
 * DatabaseModule_ProvideAppDatabaseFactory takes to build the AppDatabase.
 */
package com.quavovan.di;

import android.content.Context;

import com.quavovan.data.local.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAuthPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAuthPreferences(contextProvider.get());
  }

  public static AppModule_ProvideAuthPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthPreferencesFactory(contextProvider);
  }

  public static AppPreferences provideAuthPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so every
    // caller of get() receives either a non-null AppPreferences or an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthPreferences(context));
  }
}
