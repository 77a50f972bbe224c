/*
 * Puts a presenter into ItemDetailsActivity from a Provider. injectMembers fetches one presenter
 * per call and writes it straight into the activity's presenter field, which therefore cannot be
 * private.
 */
package com.fendeto.stockinventorymanager.ui.activities.itemdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailsActivity_MembersInjector implements MembersInjector<ItemDetailsActivity> {
  private final Provider<ItemDetailsContract.Presenter> presenterProvider;

  public ItemDetailsActivity_MembersInjector(
      Provider<ItemDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemDetailsActivity> create(
      Provider<ItemDetailsContract.Presenter> presenterProvider) {
    return new ItemDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemDetailsActivity instance,
      ItemDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
