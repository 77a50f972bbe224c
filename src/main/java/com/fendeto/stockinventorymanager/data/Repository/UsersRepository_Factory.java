/*
 * Lets Dagger build UsersRepository. create wraps a UsersDao provider, and each get call asks the
 * provider for a DAO and builds a new repository.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import com.fendeto.stockinventorymanager.data.dao.UsersDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRepository_Factory implements Factory<UsersRepository> {
  private final Provider<UsersDao> usersDaoProvider;

  public UsersRepository_Factory(Provider<UsersDao> usersDaoProvider) {
    this.usersDaoProvider = usersDaoProvider;
  }

  @Override
  public UsersRepository get() {
    return provideInstance(usersDaoProvider);
  }

  public static UsersRepository provideInstance(Provider<UsersDao> usersDaoProvider) {
    return new UsersRepository(usersDaoProvider.get());
  }

  public static UsersRepository_Factory create(Provider<UsersDao> usersDaoProvider) {
    return new UsersRepository_Factory(usersDaoProvider);
  }

  /**
   * Builds the repository from a DAO that has already been obtained, without going through a
   * provider.
   */
  public static UsersRepository newUsersRepository(UsersDao usersDao) {
    return new UsersRepository(usersDao);
  }
}
