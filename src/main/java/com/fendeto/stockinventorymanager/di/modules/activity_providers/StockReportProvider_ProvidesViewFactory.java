/*
 * Supplies a StockContract.View to Dagger by taking a StockActivity from the held provider and
 * passing it to StockReportProvider.providesView, which returns it unchanged. get() delegates to
 * the static provideInstance, and proxyProvidesView performs the module call under a null check.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockActivity;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockReportProvider_ProvidesViewFactory implements Factory<StockContract.View> {
  private final StockReportProvider module;

  private final Provider<StockActivity> stockActivityProvider;

  public StockReportProvider_ProvidesViewFactory(StockReportProvider module,
      Provider<StockActivity> stockActivityProvider) {
    this.module = module;
    this.stockActivityProvider = stockActivityProvider;
  }

  @Override
  public StockContract.View get() {
    return provideInstance(module, stockActivityProvider);
  }

  public static StockContract.View provideInstance(StockReportProvider module,
      Provider<StockActivity> stockActivityProvider) {
    // The activity is resolved fresh from the provider on each get(), and nothing is held between
    // calls.
    return proxyProvidesView(module, stockActivityProvider.get());
  }

  public static StockReportProvider_ProvidesViewFactory create(StockReportProvider module,
      Provider<StockActivity> stockActivityProvider) {
    return new StockReportProvider_ProvidesViewFactory(module, stockActivityProvider);
  }

  public static StockContract.View proxyProvidesView(StockReportProvider instance,
      StockActivity stockView) {
    // If the provider yields null, providesView returns it and this check throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(instance.providesView(stockView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
