/*
 * Produces the SQLCipher SupportFactory that DatabaseModule_ProvideAppDatabaseFactory takes as
 * input, by passing a SecurityUtil from the injected provider to DatabaseModule's
 * provideSupportFactory. The SecurityUtil is requested on each get(), and the module's result is
 * checked for null before it is returned.
 */
package com.quavovan.di;

import com.quavovan.presentation.utility.security.SecurityUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSupportFactoryFactory implements Factory<SupportFactory> {
  private final Provider<SecurityUtil> securityUtilProvider;

  public DatabaseModule_ProvideSupportFactoryFactory(Provider<SecurityUtil> securityUtilProvider) {
    this.securityUtilProvider = securityUtilProvider;
  }

  @Override
  public SupportFactory get() {
    return provideSupportFactory(securityUtilProvider.get());
  }

  public static DatabaseModule_ProvideSupportFactoryFactory create(
      Provider<SecurityUtil> securityUtilProvider) {
    return new DatabaseModule_ProvideSupportFactoryFactory(securityUtilProvider);
  }

  public static SupportFactory provideSupportFactory(SecurityUtil securityUtil) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // database factory never receives a null SupportFactory by this path.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSupportFactory(securityUtil));
  }
}
