/*
 * Creates RecordIntakeService from an IntakeLogRepository supplied through a Provider, resolving
 * it when get runs and passing it to newInstance. Its Singleton scope metadata marks one service
 * as shared across the component.
 */
package com.quavovan.presentation.utility;

import com.quavovan.data.repository.IntakeLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecordIntakeService_Factory implements Factory<RecordIntakeService> {
  private final Provider<IntakeLogRepository> intakeLogRepositoryProvider;

  public RecordIntakeService_Factory(
      Provider<IntakeLogRepository> intakeLogRepositoryProvider) {
    this.intakeLogRepositoryProvider = intakeLogRepositoryProvider;
  }

  @Override
  public RecordIntakeService get() {
    // Each direct call to get reads the provider and builds a new service. The single shared
    // instance comes from the scoping around this factory, not from this method.
    return newInstance(intakeLogRepositoryProvider.get());
  }

  public static RecordIntakeService_Factory create(
      Provider<IntakeLogRepository> intakeLogRepositoryProvider) {
    return new RecordIntakeService_Factory(intakeLogRepositoryProvider);
  }

  public static RecordIntakeService newInstance(IntakeLogRepository intakeLogRepository) {
    return new RecordIntakeService(intakeLogRepository);
  }
}
