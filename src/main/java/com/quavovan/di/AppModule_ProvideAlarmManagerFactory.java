/*
 * Supplies an AlarmManager by taking a Context from the injected provider and passing it to
 * AppModule's provideAlarmManager. Callers either build an instance with create() and call get(),
 * or call the static provideAlarmManager directly when they already hold a Context.
 */
package com.quavovan.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAlarmManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // Nothing is cached here: each get() asks the provider for a Context and calls the module
    // again, so any single-instance behaviour comes from outside this class.
    return provideAlarmManager(contextProvider.get());
  }

  public static AppModule_ProvideAlarmManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAlarmManagerFactory(contextProvider);
  }

  public static AlarmManager provideAlarmManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmManager(context));
  }
}
