/*
 * Passes the view the repository and the repository's current-stock LiveData, and keeps no state
 * beyond the two constructor arguments; start and onDestroy do nothing.
 */
package com.fendeto.stockinventorymanager.ui.activities.current_stock;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;

import java.util.List;

/**
 * Hands the repository and its current stock LiveData to the view.
 */
public class CurrentStockPresenter implements CurrentStockContract.Presenter {
    CurrentStockContract.View view;
    ProductRepository productRepository;

    public CurrentStockPresenter(CurrentStockContract.View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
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
        // Each call returns whatever LiveData the repository hands back, with no caching or
        // transformation here, so observers see the repository's own updates.
        return productRepository.getAllCurrentStock();
    }

    @Override
    public void onDestroy() {

    }
}
