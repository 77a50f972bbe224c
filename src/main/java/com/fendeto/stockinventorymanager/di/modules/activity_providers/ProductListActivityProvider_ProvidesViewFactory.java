/*
 * Supplies the product-list view contract for the injector: the ProductListActivity is pulled from
 * its provider and routed through the module's providesView. get(), the static provideInstance and
 * proxyProvidesView form a single chain, while create wraps a module and an activity provider in a
 * new factory.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListActivity;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListActivityProvider_ProvidesViewFactory implements Factory<ProductListContract.View> {
  private final ProductListActivityProvider module;

  private final Provider<ProductListActivity> productListActivityProvider;

  /**
   * Only stores the module and provider; the activity is looked up on each get(), not here.
   */
  public ProductListActivityProvider_ProvidesViewFactory(ProductListActivityProvider module,
      Provider<ProductListActivity> productListActivityProvider) {
    this.module = module;
    this.productListActivityProvider = productListActivityProvider;
  }

  @Override
  public ProductListContract.View get() {
    return provideInstance(module, productListActivityProvider);
  }

  public static ProductListContract.View provideInstance(ProductListActivityProvider module,
      Provider<ProductListActivity> productListActivityProvider) {
    return proxyProvidesView(module, productListActivityProvider.get());
  }

  public static ProductListActivityProvider_ProvidesViewFactory create(
      ProductListActivityProvider module,
      Provider<ProductListActivity> productListActivityProvider) {
    return new ProductListActivityProvider_ProvidesViewFactory(module, productListActivityProvider);
  }

  public static ProductListContract.View proxyProvidesView(ProductListActivityProvider instance,
      ProductListActivity productListActivity) {
    // providesView returns its argument, so a NullPointerException with this message means the
    // activity provider returned null.
    return Preconditions.checkNotNull(
        instance.providesView(productListActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
