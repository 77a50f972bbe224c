/*
 * Creates dashboard presenters for the injector through one chain: get() passes the stored module
 * and providers to provideInstance, which pulls a view and a repository and hands them to
 * proxyProvidesPresenter, where the module's providesPresenter is called and a null result is
 * rejected. The factory keeps no presenter, so each get() constructs a fresh one.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.DashboardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardActivityProvider_ProvidesPresenterFactory implements Factory<DashboardContract.Presenter> {
  private final DashboardActivityProvider module;

  private final Provider<DashboardContract.View> viewProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Stores the module and both providers as given; nothing is resolved until get() runs, so
   * dependencies are looked up lazily.
   */
  public DashboardActivityProvider_ProvidesPresenterFactory(DashboardActivityProvider module,
      Provider<DashboardContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public DashboardContract.Presenter get() {
    return provideInstance(module, viewProvider, productRepositoryProvider);
  }

  public static DashboardContract.Presenter provideInstance(DashboardActivityProvider module,
      Provider<DashboardContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return proxyProvidesPresenter(module, viewProvider.get(), productRepositoryProvider.get());
  }

  public static DashboardActivityProvider_ProvidesPresenterFactory create(
      DashboardActivityProvider module,
      Provider<DashboardContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new DashboardActivityProvider_ProvidesPresenterFactory(module, viewProvider, productRepositoryProvider);
  }

  public static DashboardContract.Presenter proxyProvidesPresenter(DashboardActivityProvider instance,
      DashboardContract.View view,
      ProductRepository productRepository) {
    // Throws a NullPointerException with this message if providesPresenter returns null;
    // DashboardPresenter is built with new, so with this module the check always passes.
    return Preconditions.checkNotNull(
        instance.providesPresenter(view, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
