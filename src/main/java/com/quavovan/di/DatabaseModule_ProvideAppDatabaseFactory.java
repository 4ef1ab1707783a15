/*
 * Builds the AppDatabase from three inputs, an application Context, an SQLCipher SupportFactory
 * and AppPreferences, and passes them to DatabaseModule's provideAppDatabase. The SupportFactory
 * is the type that DatabaseModule_ProvideSupportFactoryFactory produces from SecurityUtil. The
 * resulting AppDatabase is the input that the GlucoseDao and UserDao factories take.
 */
package com.quavovan.di;

import android.content.Context;

import com.quavovan.data.local.AppDatabase;
import com.quavovan.data.local.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportFactory> supportFactoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider,
      Provider<SupportFactory> supportFactoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.supportFactoryProvider = supportFactoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppDatabase get() {
    // The three providers are resolved in argument order (context, then supportFactory, then
    // appPreferences) before the module is called, so an exception from any of them prevents the
    // module call entirely.
    return provideAppDatabase(contextProvider.get(), supportFactoryProvider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider,
      Provider<SupportFactory> supportFactoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider, supportFactoryProvider, appPreferencesProvider);
  }

  public static AppDatabase provideAppDatabase(Context context, SupportFactory supportFactory,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context, supportFactory, appPreferences));
  }
}
