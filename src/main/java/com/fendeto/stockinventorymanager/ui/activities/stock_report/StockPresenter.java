/*
 * Implements the stock report presenter by delegating to ProductRepository. getUpdatedData returns
 * the repository's current-stock LiveData, and getRepository exposes the repository itself for the
 * adapter. The start and onDestroy hooks are empty.
 */
package com.fendeto.stockinventorymanager.ui.activities.stock_report;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class StockPresenter implements StockContract.Presenter {
    StockContract.View view;
    ProductRepository productRepository;
    CompositeDisposable compositeDisposable;

    public StockPresenter(StockContract.View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }


    @Override
    public ProductRepository getRepository() {
        return productRepository;
    }

    @Override
    public LiveData<List<CurrentStockVm>> getUpdatedData() {
        // Returns whatever LiveData the repository supplies on each call; each activity call to
        // observe attaches to that object.
        return productRepository.getAllCurrentStock();
    }

    @Override
    public void onDestroy() {

    }
}
