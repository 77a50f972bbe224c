/*
 * Supplies a PurchaseContract.Presenter to Dagger. It pulls a view and a ProductRepository from
 * the two held providers and hands them to the module's providesPresenter method. get() routes
 * through the static provideInstance, which resolves both dependencies. It then calls
 * proxyProvidesPresenter, which makes the module call and rejects a null result. The static
 * create, provideInstance and proxy methods let the same steps run with or without a factory
 * object.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseActivityProvider_ProvidesPresenterFactory implements Factory<PurchaseContract.Presenter> {
  private final PurchaseActivityProvider module;

  private final Provider<PurchaseContract.View> viewProvider;

  private final Provider<ProductRepository> purchaseRepositoryProvider;

  public PurchaseActivityProvider_ProvidesPresenterFactory(PurchaseActivityProvider module,
      Provider<PurchaseContract.View> viewProvider,
      Provider<ProductRepository> purchaseRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public PurchaseContract.Presenter get() {
    return provideInstance(module, viewProvider, purchaseRepositoryProvider);
  }

  public static PurchaseContract.Presenter provideInstance(PurchaseActivityProvider module,
      Provider<PurchaseContract.View> viewProvider,
      Provider<ProductRepository> purchaseRepositoryProvider) {
    // Java evaluates arguments left to right, so the view provider is asked before the repository
    // provider. Each get() asks both providers again rather than caching what they returned.
    return proxyProvidesPresenter(module, viewProvider.get(), purchaseRepositoryProvider.get());
  }

  public static PurchaseActivityProvider_ProvidesPresenterFactory create(
      PurchaseActivityProvider module, Provider<PurchaseContract.View> viewProvider,
      Provider<ProductRepository> purchaseRepositoryProvider) {
    return new PurchaseActivityProvider_ProvidesPresenterFactory(module, viewProvider, purchaseRepositoryProvider);
  }

  public static PurchaseContract.Presenter proxyProvidesPresenter(PurchaseActivityProvider instance,
      PurchaseContract.View view, ProductRepository purchaseRepository) {
    // A null from providesPresenter becomes a NullPointerException carrying this message, because
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesPresenter(view, purchaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
