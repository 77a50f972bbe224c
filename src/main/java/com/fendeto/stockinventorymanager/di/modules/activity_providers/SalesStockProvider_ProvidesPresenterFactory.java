/*
 * Supplies a SalesReportContract.Presenter to Dagger. It resolves a SalesReportContract.View and a
 * ProductRepository and passes them to SalesStockProvider.providesPresenter. get() calls the
 * static provideInstance, which fetches both dependencies and hands them to proxyProvidesPresenter
 * for the module call and null check. With the module shown, the result is a new
 * SalesReportPresenter on every get().
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesStockProvider_ProvidesPresenterFactory implements Factory<SalesReportContract.Presenter> {
  private final SalesStockProvider module;

  private final Provider<SalesReportContract.View> viewProvider;

  /**
   * Supplies the ProductRepository that is passed as the module's salesRepository parameter.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  public SalesStockProvider_ProvidesPresenterFactory(SalesStockProvider module,
      Provider<SalesReportContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SalesReportContract.Presenter get() {
    return provideInstance(module, viewProvider, productRepositoryProvider);
  }

  public static SalesReportContract.Presenter provideInstance(SalesStockProvider module,
      Provider<SalesReportContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // The view is resolved before the repository, in argument order, and neither is cached between
    // get() calls.
    return proxyProvidesPresenter(module, viewProvider.get(), productRepositoryProvider.get());
  }

  public static SalesStockProvider_ProvidesPresenterFactory create(SalesStockProvider module,
      Provider<SalesReportContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SalesStockProvider_ProvidesPresenterFactory(module, viewProvider, productRepositoryProvider);
  }

  public static SalesReportContract.Presenter proxyProvidesPresenter(SalesStockProvider instance,
      SalesReportContract.View salesView, ProductRepository salesRepository) {
    // A null presenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPresenter(salesView, salesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
