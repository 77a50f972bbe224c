/*
 * Presenter for the sales report that mostly hands repository access to the view. It keeps the
 * view and repository given to its constructor. getUpdatedData passes straight through to the
 * repository's getAllSales, and the lifecycle hooks do nothing.
 */
package com.fendeto.stockinventorymanager.ui.activities.sales_report;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SalesReportPresenter implements SalesReportContract.Presenter {

    SalesReportContract.View view;
    ProductRepository productRepository;
    CompositeDisposable compositeDisposable;

    public SalesReportPresenter(SalesReportContract.View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public ProductRepository getRepository() {
        return productRepository;
    }


    @Override
    public LiveData<List<CurrentStockVm>> getUpdatedData() {
        // Returns whatever getAllSales gives on each call, with no caching here. Every caller
        // observes the object the repository returns.
        return productRepository.getAllSales();
    }
}
