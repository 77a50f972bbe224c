/*
 * Passes dashboard report queries straight to the product repository. The view and repository
 * arrive through the injected constructor, getReposity returns the repository itself, and start,
 * deleteReport, getBusinessName and onDestroy have empty bodies.
 */
package com.fendeto.stockinventorymanager.ui.activities.dashboard;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class DashboardPresenter implements DashboardContract.Presenter {
    private DashboardContract.View view;
    private ProductRepository productRepository;
    private CompositeDisposable compositeDisposable;
    @Inject
    public DashboardPresenter(DashboardContract.View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public ProductRepository getReposity() {

        return productRepository;
    }

    @Override
    public LiveData<List<ProfitLossVm>> getReportByDate(String date) {
        // No filtering happens here: the repository's LiveData for the date text is returned as
        // is, and the fragment's doFilter narrows it to its window.
        return productRepository.getDailyReportByDate(date);
    }

    @Override
    public void deleteReport(ProfitLossVm reportVm) {

    }

    @Override
    public void getBusinessName(int id) {

    }

    @Override
    public void onDestroy() {

    }
}
