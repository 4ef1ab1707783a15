/*
 * Supplies the CgmManager from AppModule's provideCGMInstance, which takes no arguments, so one
 * shared factory object can serve every caller.
 */
package com.quavovan.di;

import com.zenlator.cgmlib.CgmManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCGMInstanceFactory implements Factory<CgmManager> {
  @Override
  public CgmManager get() {
    return provideCGMInstance();
  }

  public static AppModule_ProvideCGMInstanceFactory create() {
    // Returns the object held by InstanceHolder rather than allocating, so every create() call
    // yields the same factory.
    return InstanceHolder.getInstance();
  }

  public static CgmManager provideCGMInstance() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCGMInstance());
  }

  /**
   * The holder class is initialised only on first use of getInstance, so the shared factory is
   * built once, lazily, by the JVM's class initialisation.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideCGMInstanceFactory INSTANCE = new AppModule_ProvideCGMInstanceFactory();

    private InstanceHolder() {}

    public static AppModule_ProvideCGMInstanceFactory getInstance() {
      return INSTANCE;
    }
  }
}
