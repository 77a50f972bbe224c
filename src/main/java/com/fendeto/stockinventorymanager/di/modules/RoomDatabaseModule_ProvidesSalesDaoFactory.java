/*
 * Supplies the SalesDao by resolving an AppDatabase from its provider and passing it to
 * RoomDatabaseModule.providesSalesDao, which reads the DAO from that database. get calls
 * provideInstance, which resolves the database and calls the static proxy. The proxy throws when
 * the module returns null. create mirrors the constructor.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.dao.SalesDao;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvidesSalesDaoFactory implements Factory<SalesDao> {
  private final RoomDatabaseModule module;

  /**
   * Queried on every get, so sharing one database depends on this provider's scoping.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDatabaseModule_ProvidesSalesDaoFactory(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SalesDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static SalesDao provideInstance(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The resolved database, not its provider, is what reaches the module method.
    return proxyProvidesSalesDao(module, appDatabaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesSalesDaoFactory create(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesSalesDaoFactory(module, appDatabaseProvider);
  }

  public static SalesDao proxyProvidesSalesDao(RoomDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null SalesDao from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSalesDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
