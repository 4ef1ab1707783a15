/*
 * Supplies IntakeLogRepositoryImp to Dagger from three providers: get() fetches an
 * IntakeLogService, an AppDatabase and a UserRepository, and newInstance forwards them to the
 * constructor in that order. No scope is recorded, so a new object is returned per call.
 */
package com.quavovan.data.repository;

import com.quavovan.data.local.AppDatabase;
import com.quavovan.data.remote.service.IntakeLogService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntakeLogRepositoryImp_Factory implements Factory<IntakeLogRepositoryImp> {
  private final Provider<IntakeLogService> intakeLogServiceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IntakeLogRepositoryImp_Factory(Provider<IntakeLogService> intakeLogServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.intakeLogServiceProvider = intakeLogServiceProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IntakeLogRepositoryImp get() {
    // The service is requested first, then the database, then the user repository, following
    // Java's left-to-right argument evaluation.
    return newInstance(intakeLogServiceProvider.get(), databaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public static IntakeLogRepositoryImp_Factory create(
      Provider<IntakeLogService> intakeLogServiceProvider, Provider<AppDatabase> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IntakeLogRepositoryImp_Factory(intakeLogServiceProvider, databaseProvider, userRepositoryProvider);
  }

  /**
   * Order differs from the database-first factories: the service comes before the database here,
   * matching the constructor.
   */
  public static IntakeLogRepositoryImp newInstance(IntakeLogService intakeLogService,
      AppDatabase database, UserRepository userRepository) {
    return new IntakeLogRepositoryImp(intakeLogService, database, userRepository);
  }
}
