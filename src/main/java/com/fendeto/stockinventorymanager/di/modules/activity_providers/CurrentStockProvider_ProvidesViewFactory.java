/*
 * Supplies the current-stock view contract by resolving the activity from its provider and passing
 * it through the module's providesView. get() delegates to provideInstance, which fetches the
 * activity and hands it to proxyProvidesView; the static create and proxy methods let callers use
 * the same path without holding a factory instance.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockActivity;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentStockProvider_ProvidesViewFactory implements Factory<CurrentStockContract.View> {
  private final CurrentStockProvider module;

  private final Provider<CurrentStockActivity> currentStockActivityProvider;

  public CurrentStockProvider_ProvidesViewFactory(CurrentStockProvider module,
      Provider<CurrentStockActivity> currentStockActivityProvider) {
    this.module = module;
    this.currentStockActivityProvider = currentStockActivityProvider;
  }

  @Override
  public CurrentStockContract.View get() {
    return provideInstance(module, currentStockActivityProvider);
  }

  public static CurrentStockContract.View provideInstance(CurrentStockProvider module,
      Provider<CurrentStockActivity> currentStockActivityProvider) {
    // The activity provider is queried on every call; nothing is stored between calls.
    return proxyProvidesView(module, currentStockActivityProvider.get());
  }

  public static CurrentStockProvider_ProvidesViewFactory create(CurrentStockProvider module,
      Provider<CurrentStockActivity> currentStockActivityProvider) {
    return new CurrentStockProvider_ProvidesViewFactory(module, currentStockActivityProvider);
  }

  public static CurrentStockContract.View proxyProvidesView(CurrentStockProvider instance,
      CurrentStockActivity currentStockActivity) {
    // providesView returns its argument, so this fails with a NullPointerException only if the
    // activity provider returned null.
    return Preconditions.checkNotNull(
        instance.providesView(currentStockActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
