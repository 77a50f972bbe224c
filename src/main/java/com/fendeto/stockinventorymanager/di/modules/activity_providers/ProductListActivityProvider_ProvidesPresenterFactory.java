/*
 * Builds product-list presenters on request. get() passes the stored module and providers to
 * provideInstance, which resolves the view and the repository and forwards them to
 * proxyProvidesPresenter, where the module's providesPresenter runs and a null result is rejected.
 * No presenter is retained, so each get() returns a newly constructed one.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListActivityProvider_ProvidesPresenterFactory implements Factory<ProductListContract.Presenter> {
  private final ProductListActivityProvider module;

  private final Provider<ProductListContract.View> viewProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Keeps references to the module and both providers; resolution is deferred until get(), so the
   * constructor itself triggers no lookups.
   */
  public ProductListActivityProvider_ProvidesPresenterFactory(ProductListActivityProvider module,
      Provider<ProductListContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductListContract.Presenter get() {
    return provideInstance(module, viewProvider, productRepositoryProvider);
  }

  public static ProductListContract.Presenter provideInstance(ProductListActivityProvider module,
      Provider<ProductListContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Each call asks both providers again, so their own scoping decides whether view and
    // repository are shared between presenters.
    return proxyProvidesPresenter(module, viewProvider.get(), productRepositoryProvider.get());
  }

  public static ProductListActivityProvider_ProvidesPresenterFactory create(
      ProductListActivityProvider module,
      Provider<ProductListContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductListActivityProvider_ProvidesPresenterFactory(module, viewProvider, productRepositoryProvider);
  }

  public static ProductListContract.Presenter proxyProvidesPresenter(
      ProductListActivityProvider instance, ProductListContract.View view,
      ProductRepository productRepository) {
    // A null from providesPresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesPresenter(view, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
