/*
 * Produces item-details presenters for the injector. get() hands the stored module and providers
 * to provideInstance, which resolves the view and repository and calls proxyProvidesPresenter;
 * that invokes the module's providesPresenter and throws if it returns null. Because nothing is
 * cached, every get() builds a new ItemDetailsPresenter.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsProvider_ProvidesPresenterFactory implements Factory<ItemDetailsContract.Presenter> {
  private final ItemDetailsProvider module;

  private final Provider<ItemDetailsContract.View> viewProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ItemDetailsProvider_ProvidesPresenterFactory(ItemDetailsProvider module,
      Provider<ItemDetailsContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ItemDetailsContract.Presenter get() {
    return provideInstance(module, viewProvider, productRepositoryProvider);
  }

  public static ItemDetailsContract.Presenter provideInstance(ItemDetailsProvider module,
      Provider<ItemDetailsContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // The view is resolved before the repository; each provider is called once per presenter
    // built.
    return proxyProvidesPresenter(module, viewProvider.get(), productRepositoryProvider.get());
  }

  public static ItemDetailsProvider_ProvidesPresenterFactory create(
      ItemDetailsProvider module,
      Provider<ItemDetailsContract.View> viewProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ItemDetailsProvider_ProvidesPresenterFactory(module, viewProvider, productRepositoryProvider);
  }

  public static ItemDetailsContract.Presenter proxyProvidesPresenter(ItemDetailsProvider instance,
      ItemDetailsContract.View view,
      ProductRepository productRepository) {
    // Guards against a null presenter with a NullPointerException carrying this message; the
    // module constructs the presenter with new, so with that module the check always passes.
    return Preconditions.checkNotNull(
        instance.providesPresenter(view, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
