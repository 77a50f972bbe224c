/*
 * Sets the activity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on every call and hands it to injectPresenter, which assigns the field directly, so
 * that field cannot be private.
 */
package com.fendeto.stockinventorymanager.ui.activities.sales_report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReportActivity_MembersInjector implements MembersInjector<SalesReportActivity> {
    private final Provider<SalesReportContract.Presenter> presenterProvider;

    public SalesReportActivity_MembersInjector(Provider<SalesReportContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SalesReportActivity> create(Provider<SalesReportContract.Presenter> presenterProvider) {
        return new SalesReportActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SalesReportActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SalesReportActivity instance, SalesReportContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
