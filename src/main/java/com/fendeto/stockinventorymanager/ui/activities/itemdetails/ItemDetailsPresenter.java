/*
 * Passes the screen's queries to ProductRepository. The view and repository arrive through the
 * injected constructor, which also creates a CompositeDisposable held for the presenter's
 * lifetime. getTransactionDetails returns the repository's LiveData unchanged, so the activity
 * observes it directly. deleteReport, start and onDestroy have empty bodies.
 */
package com.fendeto.stockinventorymanager.ui.activities.itemdetails;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class ItemDetailsPresenter implements ItemDetailsContract.Presenter {
    ItemDetailsContract.View view;
    ProductRepository productRepository;
    CompositeDisposable compositeDisposable;

    @Inject
    public ItemDetailsPresenter(ItemDetailsContract.View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public ProductRepository getReposity() {
        return productRepository;
    }

    @Override
    public LiveData<List<ItemDetailsVm>> getTransactionDetails(String startdate, String enddate) {
        return productRepository.getItemDetails(startdate, enddate);
    }

    @Override
    public void deleteReport(ItemDetailsVm itemDetailsVm) {

    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }

}
