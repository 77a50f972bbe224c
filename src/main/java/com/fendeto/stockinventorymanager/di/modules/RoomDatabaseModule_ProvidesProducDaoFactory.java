/*
 * Supplies the ProductDao by resolving an AppDatabase and passing it to
 * RoomDatabaseModule.providesProducDao, which reads the DAO from that database. get delegates to
 * provideInstance, which fetches the database and calls the static proxy. The proxy throws when
 * the module returns null. create builds the factory from the same arguments as the constructor.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvidesProducDaoFactory implements Factory<ProductDao> {
  private final RoomDatabaseModule module;

  /**
   * Asked once per get, so sharing one database relies on how this provider is scoped.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDatabaseModule_ProvidesProducDaoFactory(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static ProductDao provideInstance(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The module method receives the resolved database, not the provider.
    return proxyProvidesProducDao(module, appDatabaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesProducDaoFactory create(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesProducDaoFactory(module, appDatabaseProvider);
  }

  public static ProductDao proxyProvidesProducDao(RoomDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null ProductDao becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesProducDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
