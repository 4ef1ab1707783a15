/*
 * Supplies AvatarRepositoryImp to Dagger by combining an AvatarService with an Android Context
 * taken from two providers and passing both to the constructor via newInstance.
 */
package com.quavovan.data.repository;

import android.content.Context;

import com.quavovan.data.remote.service.AvatarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AvatarRepositoryImp_Factory implements Factory<AvatarRepositoryImp> {
  private final Provider<AvatarService> avatarServiceProvider;

  private final Provider<Context> contextProvider;

  public AvatarRepositoryImp_Factory(Provider<AvatarService> avatarServiceProvider,
      Provider<Context> contextProvider) {
    this.avatarServiceProvider = avatarServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarRepositoryImp get() {
    // The service is requested before the context, and both are fetched anew on every call.
    return newInstance(avatarServiceProvider.get(), contextProvider.get());
  }

  public static AvatarRepositoryImp_Factory create(Provider<AvatarService> avatarServiceProvider,
      Provider<Context> contextProvider) {
    return new AvatarRepositoryImp_Factory(avatarServiceProvider, contextProvider);
  }

  public static AvatarRepositoryImp newInstance(AvatarService avatarService, Context context) {
    return new AvatarRepositoryImp(avatarService, context);
  }
}
