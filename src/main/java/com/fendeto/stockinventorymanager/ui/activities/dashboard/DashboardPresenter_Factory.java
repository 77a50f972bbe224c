/*
 * Builds DashboardPresenter instances for dependency injection from two providers, one for the
 * view and one for the product repository. get delegates to provideInstance, which asks each
 * provider for a value on every call, so no presenter is cached here. create wraps the providers,
 * and newDashboardPresenter builds a presenter directly from values already in hand.
 */
package com.fendeto.stockinventorymanager.ui.activities.dashboard;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<DashboardContract.View> viewProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public DashboardPresenter_Factory(Provider<DashboardContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public DashboardPresenter get() {
    return provideInstance(viewProvider, productRepositoryProvider);
  }

  public static DashboardPresenter provideInstance(
      Provider<DashboardContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // The provider values are passed in constructor order: view first, then repository.
    return new DashboardPresenter(viewProvider.get(), productRepositoryProvider.get());
  }

  public static DashboardPresenter_Factory create(
      Provider<DashboardContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new DashboardPresenter_Factory(viewProvider, productRepositoryProvider);
  }

  public static DashboardPresenter newDashboardPresenter(DashboardContract.View view,
      ProductRepository productRepository) {
    return new DashboardPresenter(view, productRepository);
  }
}
