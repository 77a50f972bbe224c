/*
 * Lets Dagger build ProductRepository from four DAO providers. create stores the providers. get
 * calls provideInstance, which pulls one DAO from each provider and builds a new repository on
 * every call, so any single-instance behaviour has to come from the component that holds this
 * factory.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ProductDao> productDaoProvider;

  private final Provider<ExpensesDao> expensesDaoProvider;

  private final Provider<PurchaseDao> purchaseDaoProvider;

  private final Provider<SalesDao> salesDaoProvider;

  /**
   * The providers arrive in the same order as the repository constructor's parameters: product,
   * expenses, purchase, sales.
   */
  public ProductRepository_Factory(Provider<ProductDao> productDaoProvider,
      Provider<ExpensesDao> expensesDaoProvider, Provider<PurchaseDao> purchaseDaoProvider,
      Provider<SalesDao> salesDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.expensesDaoProvider = expensesDaoProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
    this.salesDaoProvider = salesDaoProvider;
  }

  @Override
  public ProductRepository get() {
    return provideInstance(productDaoProvider, expensesDaoProvider, purchaseDaoProvider, salesDaoProvider);
  }

  public static ProductRepository provideInstance(Provider<ProductDao> productDaoProvider,
      Provider<ExpensesDao> expensesDaoProvider, Provider<PurchaseDao> purchaseDaoProvider,
      Provider<SalesDao> salesDaoProvider) {
    // The arguments follow the constructor's order (product, expenses, purchase, sales), which
    // differs from the order of the repository's fields. Reordering the constructor parameters
    // means updating this call and newProductRepository together.
    return new ProductRepository(productDaoProvider.get(), expensesDaoProvider.get(), purchaseDaoProvider.get(), salesDaoProvider.get());
  }

  public static ProductRepository_Factory create(Provider<ProductDao> productDaoProvider,
      Provider<ExpensesDao> expensesDaoProvider, Provider<PurchaseDao> purchaseDaoProvider,
      Provider<SalesDao> salesDaoProvider) {
    return new ProductRepository_Factory(productDaoProvider, expensesDaoProvider, purchaseDaoProvider, salesDaoProvider);
  }

  /**
   * Builds the repository directly from ready DAOs, with no providers involved.
   */
  public static ProductRepository newProductRepository(ProductDao productDao,
      ExpensesDao expensesDao, PurchaseDao purchaseDao, SalesDao salesDao) {
    return new ProductRepository(productDao, expensesDao, purchaseDao, salesDao);
  }
}
