/*
 * Fills PurchaseActivity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and assigns it straight to the field, which must therefore be visible
 * within the package.
 */
package com.fendeto.stockinventorymanager.ui.activities.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<PurchaseContract.Presenter> presenterProvider;

  public PurchaseActivity_MembersInjector(Provider<PurchaseContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<PurchaseContract.Presenter> presenterProvider) {
    return new PurchaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // Whether the activity gets a shared or a fresh presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PurchaseActivity instance, PurchaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
