/*
 * Supplies a StockContract.Presenter to Dagger. It resolves a StockContract.View and a
 * ProductRepository from the held providers and passes them to
 * StockReportProvider.providesPresenter. get() goes through the static provideInstance and then
 * proxyProvidesPresenter, which performs the module call and rejects null. With the module shown,
 * each get() produces a new StockPresenter.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockReportProvider_ProvidesPresenterFactory implements Factory<StockContract.Presenter> {
  private final StockReportProvider module;

  private final Provider<StockContract.View> viewProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public StockReportProvider_ProvidesPresenterFactory(StockReportProvider module,
      Provider<StockContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public StockContract.Presenter get() {
    return provideInstance(module, viewProvider, productRepositoryProvider);
  }

  public static StockContract.Presenter provideInstance(StockReportProvider module,
      Provider<StockContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // The view is fetched before the repository because Java evaluates arguments left to right.
    // Both providers are queried again on every get().
    return proxyProvidesPresenter(module, viewProvider.get(), productRepositoryProvider.get());
  }

  public static StockReportProvider_ProvidesPresenterFactory create(StockReportProvider module,
      Provider<StockContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new StockReportProvider_ProvidesPresenterFactory(module, viewProvider, productRepositoryProvider);
  }

  public static StockContract.Presenter proxyProvidesPresenter(StockReportProvider instance,
      StockContract.View stockView, ProductRepository stockRepository) {
    // A NullPointerException with this message results if providesPresenter returns null, because
    // the method is not @Nullable.
    return Preconditions.checkNotNull(instance.providesPresenter(stockView, stockRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
