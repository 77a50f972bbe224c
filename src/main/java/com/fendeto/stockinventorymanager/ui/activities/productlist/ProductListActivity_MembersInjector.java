/*
 * Sets the presenter field of a ProductListActivity from a provider; create and the constructor
 * only store the provider, and the field is written when injectMembers runs.
 */
package com.fendeto.stockinventorymanager.ui.activities.productlist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter field directly, so that field must stay non-private. Each injectMembers
 * call takes a new value from provider.get().
 */
public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<ProductListContract.Presenter> presenterProvider;

  public ProductListActivity_MembersInjector(
      Provider<ProductListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductListActivity> create(
      Provider<ProductListContract.Presenter> presenterProvider) {
    return new ProductListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form lets callers set the presenter without a provider; whatever value is passed,
   * null included, is written as is.
   */
  public static void injectPresenter(ProductListActivity instance,
      ProductListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
