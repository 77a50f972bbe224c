/*
 * Supplies a PurchaseContract.View to Dagger by taking a PurchaseActivity from the held provider
 * and passing it to the module's providesView method. get() delegates to the static
 * provideInstance, which resolves the activity and calls proxyProvidesView, where a null result is
 * rejected.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseActivityProvider_ProvidesViewFactory implements Factory<PurchaseContract.View> {
  private final PurchaseActivityProvider module;

  private final Provider<PurchaseActivity> purchaseActivityProvider;

  public PurchaseActivityProvider_ProvidesViewFactory(PurchaseActivityProvider module,
      Provider<PurchaseActivity> purchaseActivityProvider) {
    this.module = module;
    this.purchaseActivityProvider = purchaseActivityProvider;
  }

  @Override
  public PurchaseContract.View get() {
    return provideInstance(module, purchaseActivityProvider);
  }

  public static PurchaseContract.View provideInstance(PurchaseActivityProvider module,
      Provider<PurchaseActivity> purchaseActivityProvider) {
    // The activity is fetched on every call and nothing is cached here, so any reuse depends on
    // the injected provider.
    return proxyProvidesView(module, purchaseActivityProvider.get());
  }

  public static PurchaseActivityProvider_ProvidesViewFactory create(
      PurchaseActivityProvider module, Provider<PurchaseActivity> purchaseActivityProvider) {
    return new PurchaseActivityProvider_ProvidesViewFactory(module, purchaseActivityProvider);
  }

  public static PurchaseContract.View proxyProvidesView(PurchaseActivityProvider instance,
      PurchaseActivity purchaseActivity) {
    // Throws NullPointerException with this message if providesView returns null.
    return Preconditions.checkNotNull(instance.providesView(purchaseActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
