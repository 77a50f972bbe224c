/*
 * Supplies the item-details view contract by obtaining ItemDetailsActivity from its provider and
 * passing it through the module's providesView. get() delegates to provideInstance, which feeds
 * the activity to proxyProvidesView; create and the static methods expose the same path without
 * needing an existing factory.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsActivity;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsProvider_ProvidesViewFactory implements Factory<ItemDetailsContract.View> {
  private final ItemDetailsProvider module;

  private final Provider<ItemDetailsActivity> currentStockActivityProvider;

  public ItemDetailsProvider_ProvidesViewFactory(ItemDetailsProvider module,
      Provider<ItemDetailsActivity> currentStockActivityProvider) {
    this.module = module;
    this.currentStockActivityProvider = currentStockActivityProvider;
  }

  @Override
  public ItemDetailsContract.View get() {
    return provideInstance(module, currentStockActivityProvider);
  }

  public static ItemDetailsContract.View provideInstance(ItemDetailsProvider module,
      Provider<ItemDetailsActivity> currentStockActivityProvider) {
    // The activity provider is consulted on every call; this factory keeps no instance of its own.
    return proxyProvidesView(module, currentStockActivityProvider.get());
  }

  public static ItemDetailsProvider_ProvidesViewFactory create(ItemDetailsProvider module,
      Provider<ItemDetailsActivity> currentStockActivityProvider) {
    return new ItemDetailsProvider_ProvidesViewFactory(module, currentStockActivityProvider);
  }

  public static ItemDetailsContract.View proxyProvidesView(ItemDetailsProvider instance,
      ItemDetailsActivity currentStockActivity) {
    // Since providesView returns its argument, this null check fails only if the activity provider
    // returned null.
    return Preconditions.checkNotNull(
        instance.providesView(currentStockActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
