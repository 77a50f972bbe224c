/*
 * Fills SalesActivity's injected presenter field. create wraps a provider, and each injectMembers
 * call takes a presenter from it and assigns it through injectPresenter. That writes the field
 * directly, so the field must stay non-private.
 */
package com.fendeto.stockinventorymanager.ui.activities.sales;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesActivity_MembersInjector implements MembersInjector<SalesActivity> {
  private final Provider<SalesContract.Presenter> presenterProvider;

  public SalesActivity_MembersInjector(Provider<SalesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalesActivity> create(
      Provider<SalesContract.Presenter> presenterProvider) {
    return new SalesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SalesActivity instance, SalesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
