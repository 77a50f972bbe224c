/*
 * Supplies the PurchaseDao by resolving an AppDatabase and calling
 * RoomDatabaseModule.providesPurchaseDao with it. get passes the stored module and provider to
 * provideInstance, which resolves the database and calls the static proxy. The proxy throws if the
 * module returns null. create gives a static route to the same construction as the constructor.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvidesPurchaseDaoFactory implements Factory<PurchaseDao> {
  private final RoomDatabaseModule module;

  /**
   * Queried on every get; any reuse of one database instance comes from this provider's scope.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDatabaseModule_ProvidesPurchaseDaoFactory(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PurchaseDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static PurchaseDao provideInstance(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved first, so errors in building it surface before the DAO is
    // requested.
    return proxyProvidesPurchaseDao(module, appDatabaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesPurchaseDaoFactory create(RoomDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesPurchaseDaoFactory(module, appDatabaseProvider);
  }

  public static PurchaseDao proxyProvidesPurchaseDao(RoomDatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws with this message instead of returning a null PurchaseDao.
    return Preconditions.checkNotNull(instance.providesPurchaseDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
