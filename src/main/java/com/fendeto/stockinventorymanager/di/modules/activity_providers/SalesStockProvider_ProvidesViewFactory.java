/*
 * Supplies a SalesReportContract.View to Dagger by fetching a SalesReportActivity from the held
 * provider and passing it to SalesStockProvider.providesView, which returns the activity as the
 * view. get() forwards to the static provideInstance, and proxyProvidesView makes the module call
 * under a null check.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesStockProvider_ProvidesViewFactory implements Factory<SalesReportContract.View> {
  private final SalesStockProvider module;

  private final Provider<SalesReportActivity> salesReportActivityProvider;

  public SalesStockProvider_ProvidesViewFactory(SalesStockProvider module,
      Provider<SalesReportActivity> salesReportActivityProvider) {
    this.module = module;
    this.salesReportActivityProvider = salesReportActivityProvider;
  }

  @Override
  public SalesReportContract.View get() {
    return provideInstance(module, salesReportActivityProvider);
  }

  public static SalesReportContract.View provideInstance(SalesStockProvider module,
      Provider<SalesReportActivity> salesReportActivityProvider) {
    // The activity is requested from the provider on every call, so this factory holds no view of
    // its own.
    return proxyProvidesView(module, salesReportActivityProvider.get());
  }

  public static SalesStockProvider_ProvidesViewFactory create(SalesStockProvider module,
      Provider<SalesReportActivity> salesReportActivityProvider) {
    return new SalesStockProvider_ProvidesViewFactory(module, salesReportActivityProvider);
  }

  public static SalesReportContract.View proxyProvidesView(SalesStockProvider instance,
      SalesReportActivity salesView) {
    // A null activity passes straight through providesView and is then rejected here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesView(salesView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
