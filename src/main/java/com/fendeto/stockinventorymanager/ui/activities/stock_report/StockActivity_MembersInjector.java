/*
 * Fills StockActivity's presenter field from a Provider. create builds the injector, and
 * injectMembers pulls one presenter from the provider and hands it to the static injectPresenter.
 */
package com.fendeto.stockinventorymanager.ui.activities.stock_report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockActivity_MembersInjector implements MembersInjector<StockActivity> {
  private final Provider<StockContract.Presenter> presenterProvider;

  public StockActivity_MembersInjector(Provider<StockContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockActivity> create(
      Provider<StockContract.Presenter> presenterProvider) {
    return new StockActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockActivity instance) {
    // Each call asks the provider anew, so whether instances are shared depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockActivity instance, StockContract.Presenter presenter) {
    // Writes the field directly, so StockActivity.presenter must stay non-private and in this
    // package.
    instance.presenter = presenter;
  }
}
