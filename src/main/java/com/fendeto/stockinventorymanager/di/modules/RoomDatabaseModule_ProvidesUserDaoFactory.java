/*
 * Supplies the UsersDao by resolving an AppDatabase and passing it to
 * RoomDatabaseModule.providesUserDao, which reads the DAO from that database. get delegates to
 * provideInstance, which fetches the database and calls the static proxy. The proxy throws if the
 * module returns null. create builds the factory from the same arguments as the constructor.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.dao.UsersDao;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvidesUserDaoFactory implements Factory<UsersDao> {
  private final RoomDatabaseModule module;

  /**
   * Queried on each get; reuse of a single database instance comes from this provider's scope.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDatabaseModule_ProvidesUserDaoFactory(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UsersDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static UsersDao provideInstance(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved before the module method runs, so errors in building it surface
    // here first.
    return proxyProvidesUserDao(module, appDatabaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesUserDaoFactory create(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesUserDaoFactory(module, appDatabaseProvider);
  }

  public static UsersDao proxyProvidesUserDao(RoomDatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNull turns a null UsersDao into an exception with this message.
    return Preconditions.checkNotNull(instance.providesUserDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
