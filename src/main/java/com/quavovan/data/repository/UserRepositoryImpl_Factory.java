/*
 * Supplies UserRepositoryImpl to Dagger from three providers: get() requests a UserService, a
 * UserDao and AppPreferences, and newInstance forwards them, in that order, to the constructor.
 * The same AppPreferences type also feeds the TokenManager factory, so both receive whatever
 * preferences binding the graph supplies.
 */
package com.quavovan.data.repository;

import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.local.dao.UserDao;
import com.quavovan.data.remote.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public UserRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are called left to right: service, then DAO, then preferences.
    return newInstance(userServiceProvider.get(), userDaoProvider.get(), appPreferencesProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new UserRepositoryImpl_Factory(userServiceProvider, userDaoProvider, appPreferencesProvider);
  }

  public static UserRepositoryImpl newInstance(UserService userService, UserDao userDao,
      AppPreferences appPreferences) {
    return new UserRepositoryImpl(userService, userDao, appPreferences);
  }
}
