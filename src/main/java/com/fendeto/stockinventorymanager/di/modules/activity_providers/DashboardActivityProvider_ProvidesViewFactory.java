/*
 * Resolves the dashboard view contract by obtaining Dashboard1Activity from its provider and
 * routing it through the module's providesView. get(), the static provideInstance and the static
 * proxyProvidesView form one call chain, and create builds a factory around a module and an
 * activity provider.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.dashboard.Dashboard1Activity;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.DashboardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardActivityProvider_ProvidesViewFactory implements Factory<DashboardContract.View> {
  private final DashboardActivityProvider module;

  private final Provider<Dashboard1Activity> mainActivityProvider;

  public DashboardActivityProvider_ProvidesViewFactory(DashboardActivityProvider module,
      Provider<Dashboard1Activity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public DashboardContract.View get() {
    return provideInstance(module, mainActivityProvider);
  }

  public static DashboardContract.View provideInstance(DashboardActivityProvider module,
      Provider<Dashboard1Activity> mainActivityProvider) {
    // The activity is fetched from its provider on each call, with no caching here.
    return proxyProvidesView(module, mainActivityProvider.get());
  }

  public static DashboardActivityProvider_ProvidesViewFactory create(
      DashboardActivityProvider module, Provider<Dashboard1Activity> mainActivityProvider) {
    return new DashboardActivityProvider_ProvidesViewFactory(module, mainActivityProvider);
  }

  public static DashboardContract.View proxyProvidesView(DashboardActivityProvider instance,
      Dashboard1Activity mainActivity) {
    // Because providesView returns its argument, the null check fails only when the activity
    // provider yields null.
    return Preconditions.checkNotNull(
        instance.providesView(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
