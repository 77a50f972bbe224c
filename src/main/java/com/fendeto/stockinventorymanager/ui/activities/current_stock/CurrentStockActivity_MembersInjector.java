/*
 * Copies a presenter from its provider into a CurrentStockActivity, either through injectMembers
 * or through the static injectPresenter, which takes the value directly.
 */
package com.fendeto.stockinventorymanager.ui.activities.current_stock;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CurrentStockActivity's presenter field, which therefore cannot be private. Each
 * injectMembers call takes a fresh get() from the provider.
 */
public final class CurrentStockActivity_MembersInjector implements MembersInjector<CurrentStockActivity> {
  private final Provider<CurrentStockContract.Presenter> presenterProvider;

  public CurrentStockActivity_MembersInjector(
      Provider<CurrentStockContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrentStockActivity> create(
      Provider<CurrentStockContract.Presenter> presenterProvider) {
    return new CurrentStockActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurrentStockActivity instance) {
    // Whether two activities share one presenter depends on the scope of the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CurrentStockActivity instance,
      CurrentStockContract.Presenter presenter) {
    // A plain field write with no null check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }
}
