/*
 * Supplies the ExpensesDao by resolving an AppDatabase from its provider and passing it to
 * RoomDatabaseModule.providesExpensesDao, which reads the DAO from that database. get delegates to
 * provideInstance, which resolves the database and calls the static proxy. The proxy throws if the
 * module returns null. create mirrors the constructor.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvidesExpensesDaoFactory implements Factory<ExpensesDao> {
  private final RoomDatabaseModule module;

  /**
   * Resolved on each get, so whether a single database instance is shared depends on this
   * provider's scoping.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDatabaseModule_ProvidesExpensesDaoFactory(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ExpensesDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static ExpensesDao provideInstance(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is fetched before the module method runs, so a failure while building it
    // surfaces here.
    return proxyProvidesExpensesDao(module, appDatabaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesExpensesDaoFactory create(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesExpensesDaoFactory(module, appDatabaseProvider);
  }

  public static ExpensesDao proxyProvidesExpensesDao(RoomDatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNull rejects a null DAO with this message.
    return Preconditions.checkNotNull(instance.providesExpensesDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
