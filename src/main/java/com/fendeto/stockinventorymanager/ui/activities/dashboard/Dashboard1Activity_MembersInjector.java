/*
 * Fills the fragment's presenter field from a Provider. injectMembers fetches one presenter per
 * call and passes it to the static injectPresenter, which writes the package-visible field
 * directly. Each injection therefore takes a fresh value from the provider, in whatever scope that
 * provider keeps.
 */
package com.fendeto.stockinventorymanager.ui.activities.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dashboard1Activity_MembersInjector implements MembersInjector<Dashboard1Activity> {
  private final Provider<DashboardContract.Presenter> presenterProvider;

  public Dashboard1Activity_MembersInjector(
      Provider<DashboardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Dashboard1Activity> create(
      Provider<DashboardContract.Presenter> presenterProvider) {
    return new Dashboard1Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Dashboard1Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Dashboard1Activity instance,
      DashboardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
