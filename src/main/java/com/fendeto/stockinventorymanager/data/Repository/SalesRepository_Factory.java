/*
 * Lets Dagger build SalesRepository. create stores one provider for SalesDao and one for
 * ProductDao, and each get call pulls a fresh DAO from each provider and builds a new repository
 * from them.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesRepository_Factory implements Factory<SalesRepository> {
  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  public SalesRepository_Factory(Provider<SalesDao> salesDaoProvider,
      Provider<ProductDao> productDaoProvider) {
    this.salesDaoProvider = salesDaoProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public SalesRepository get() {
    return provideInstance(salesDaoProvider, productDaoProvider);
  }

  public static SalesRepository provideInstance(Provider<SalesDao> salesDaoProvider,
      Provider<ProductDao> productDaoProvider) {
    // The argument order must match the constructor, sales DAO first and product DAO second; both
    // providers are queried on every call.
    return new SalesRepository(salesDaoProvider.get(), productDaoProvider.get());
  }

  public static SalesRepository_Factory create(Provider<SalesDao> salesDaoProvider,
      Provider<ProductDao> productDaoProvider) {
    return new SalesRepository_Factory(salesDaoProvider, productDaoProvider);
  }

  /**
   * Builds the repository directly from DAOs that are already in hand, without going through the
   * providers.
   */
  public static SalesRepository newSalesRepository(SalesDao salesDao, ProductDao productDao) {
    return new SalesRepository(salesDao, productDao);
  }
}
