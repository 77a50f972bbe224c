/*
 * Supplies a SalesContract.Presenter to Dagger. It resolves a SalesContract.View and a
 * ProductRepository from the held providers and passes them to
 * SalesActivityProvider.providesPresenter. get() goes through the static provideInstance and then
 * proxyProvidesPresenter, which performs the module call and rejects null. With the module shown,
 * each get() yields a freshly constructed SalesPresenter.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesActivityProvider_ProvidesPresenterFactory implements Factory<SalesContract.Presenter> {
  private final SalesActivityProvider module;

  private final Provider<SalesContract.View> viewProvider;

  private final Provider<ProductRepository> salesRepositoryProvider;

  public SalesActivityProvider_ProvidesPresenterFactory(SalesActivityProvider module,
      Provider<SalesContract.View> viewProvider,
      Provider<ProductRepository> salesRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  @Override
  public SalesContract.Presenter get() {
    return provideInstance(module, viewProvider, salesRepositoryProvider);
  }

  public static SalesContract.Presenter provideInstance(SalesActivityProvider module,
      Provider<SalesContract.View> viewProvider,
      Provider<ProductRepository> salesRepositoryProvider) {
    // The view provider is queried before the repository provider, following Java's left-to-right
    // argument evaluation. Neither result is kept between get() calls.
    return proxyProvidesPresenter(module, viewProvider.get(), salesRepositoryProvider.get());
  }

  public static SalesActivityProvider_ProvidesPresenterFactory create(SalesActivityProvider module,
      Provider<SalesContract.View> viewProvider,
      Provider<ProductRepository> salesRepositoryProvider) {
    return new SalesActivityProvider_ProvidesPresenterFactory(module, viewProvider, salesRepositoryProvider);
  }

  public static SalesContract.Presenter proxyProvidesPresenter(SalesActivityProvider instance,
      SalesContract.View salesView, ProductRepository salesRepository) {
    // A null return throws NullPointerException with this message, because providesPresenter is
    // not @Nullable.
    return Preconditions.checkNotNull(instance.providesPresenter(salesView, salesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
