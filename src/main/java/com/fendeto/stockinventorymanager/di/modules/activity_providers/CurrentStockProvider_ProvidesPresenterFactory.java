/*
 * Builds a current-stock presenter on demand for the injector. get() forwards the stored module
 * and providers to provideInstance, which resolves a view and a repository and passes them to
 * proxyProvidesPresenter; that calls the module's providesPresenter and rejects a null result. No
 * instance is cached, so each get() yields a new presenter.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentStockProvider_ProvidesPresenterFactory implements Factory<CurrentStockContract.Presenter> {
  private final CurrentStockProvider module;

  private final Provider<CurrentStockContract.View> viewProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public CurrentStockProvider_ProvidesPresenterFactory(CurrentStockProvider module,
      Provider<CurrentStockContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CurrentStockContract.Presenter get() {
    return provideInstance(module, viewProvider, productRepositoryProvider);
  }

  public static CurrentStockContract.Presenter provideInstance(CurrentStockProvider module,
      Provider<CurrentStockContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Each provider is asked once per call, view first and then repository; their own scoping
    // decides whether the same objects come back.
    return proxyProvidesPresenter(module, viewProvider.get(), productRepositoryProvider.get());
  }

  public static CurrentStockProvider_ProvidesPresenterFactory create(
      CurrentStockProvider module,
      Provider<CurrentStockContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CurrentStockProvider_ProvidesPresenterFactory(module, viewProvider, productRepositoryProvider);
  }

  public static CurrentStockContract.Presenter proxyProvidesPresenter(CurrentStockProvider instance,
      CurrentStockContract.View view,
      ProductRepository productRepository) {
    // A null from providesPresenter raises a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.providesPresenter(view, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
