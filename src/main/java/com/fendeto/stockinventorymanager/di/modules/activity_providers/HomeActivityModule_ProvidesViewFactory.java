/*
 * Supplies the home view contract for the injector: get() forwards the module and the HomeActivity
 * provider to provideInstance, which fetches the activity and passes it to proxyProvidesView for
 * the module's providesView call and a null check.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesViewFactory implements Factory<HomeContract.View> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  /**
   * Holds the module and activity provider only; the activity is not resolved until get() is
   * called.
   */
  public HomeActivityModule_ProvidesViewFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module, homeActivityProvider);
  }

  public static HomeContract.View provideInstance(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider) {
    return proxyProvidesView(module, homeActivityProvider.get());
  }

  public static HomeActivityModule_ProvidesViewFactory create(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider) {
    return new HomeActivityModule_ProvidesViewFactory(module, homeActivityProvider);
  }

  public static HomeContract.View proxyProvidesView(HomeActivityModule instance,
      HomeActivity homeActivity) {
    // A null activity from the provider surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesView(homeActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
