/*
 * Builds ItemDetailsPresenter instances from a Provider for the view and one for
 * ProductRepository. create stores the two providers without resolving them, get resolves both on
 * every call and so returns a new presenter each time, and newItemDetailsPresenter takes values
 * that are already resolved.
 */
package com.fendeto.stockinventorymanager.ui.activities.itemdetails;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailsPresenter_Factory implements Factory<ItemDetailsPresenter> {
  private final Provider<ItemDetailsContract.View> viewProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ItemDetailsPresenter_Factory(Provider<ItemDetailsContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ItemDetailsPresenter get() {
    return provideInstance(viewProvider, productRepositoryProvider);
  }

  /**
   * Calls viewProvider before productRepositoryProvider, the same order as the constructor's
   * parameters.
   */
  public static ItemDetailsPresenter provideInstance(
      Provider<ItemDetailsContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ItemDetailsPresenter(viewProvider.get(), productRepositoryProvider.get());
  }

  public static ItemDetailsPresenter_Factory create(
      Provider<ItemDetailsContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ItemDetailsPresenter_Factory(viewProvider, productRepositoryProvider);
  }

  public static ItemDetailsPresenter newItemDetailsPresenter(ItemDetailsContract.View view,
      ProductRepository productRepository) {
    return new ItemDetailsPresenter(view, productRepository);
  }
}
