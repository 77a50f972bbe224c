/*
 * Supplies a SalesContract.View to Dagger by asking the held provider for a SalesActivity and
 * passing it through SalesActivityProvider.providesView, which returns the activity unchanged.
 * get() delegates to the static provideInstance, and proxyProvidesView performs the module call
 * under a null check.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesActivityProvider_ProvidesViewFactory implements Factory<SalesContract.View> {
  private final SalesActivityProvider module;

  private final Provider<SalesActivity> salesActivityProvider;

  public SalesActivityProvider_ProvidesViewFactory(SalesActivityProvider module,
      Provider<SalesActivity> salesActivityProvider) {
    this.module = module;
    this.salesActivityProvider = salesActivityProvider;
  }

  @Override
  public SalesContract.View get() {
    return provideInstance(module, salesActivityProvider);
  }

  public static SalesContract.View provideInstance(SalesActivityProvider module,
      Provider<SalesActivity> salesActivityProvider) {
    // Since providesView returns its argument, the view obtained here is the same SalesActivity
    // object the provider supplies.
    return proxyProvidesView(module, salesActivityProvider.get());
  }

  public static SalesActivityProvider_ProvidesViewFactory create(SalesActivityProvider module,
      Provider<SalesActivity> salesActivityProvider) {
    return new SalesActivityProvider_ProvidesViewFactory(module, salesActivityProvider);
  }

  public static SalesContract.View proxyProvidesView(SalesActivityProvider instance,
      SalesActivity salesView) {
    // Throws NullPointerException with this message if the result is null, for example when the
    // activity provider yields null.
    return Preconditions.checkNotNull(instance.providesView(salesView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
