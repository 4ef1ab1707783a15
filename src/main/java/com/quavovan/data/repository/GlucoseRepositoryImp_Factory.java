/*
 * Supplies GlucoseRepositoryImp to Dagger by combining a GlucoseDao with a UserRepository, both
 * drawn from providers in get() and passed to the constructor by newInstance.
 */
package com.quavovan.data.repository;

import com.quavovan.data.local.dao.GlucoseDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlucoseRepositoryImp_Factory implements Factory<GlucoseRepositoryImp> {
  /**
   * Supplies the DAO binding directly rather than the whole AppDatabase, so this repository
   * receives only the GlucoseDao.
   */
  private final Provider<GlucoseDao> cgmGlucoseDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GlucoseRepositoryImp_Factory(Provider<GlucoseDao> cgmGlucoseDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cgmGlucoseDaoProvider = cgmGlucoseDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GlucoseRepositoryImp get() {
    // Each call fetches the DAO first, then the user repository, and returns a new repository
    // object; nothing is cached here.
    return newInstance(cgmGlucoseDaoProvider.get(), userRepositoryProvider.get());
  }

  public static GlucoseRepositoryImp_Factory create(Provider<GlucoseDao> cgmGlucoseDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GlucoseRepositoryImp_Factory(cgmGlucoseDaoProvider, userRepositoryProvider);
  }

  public static GlucoseRepositoryImp newInstance(GlucoseDao cgmGlucoseDao,
      UserRepository userRepository) {
    return new GlucoseRepositoryImp(cgmGlucoseDao, userRepository);
  }
}
