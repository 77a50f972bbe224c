/*
 * Dagger module that wires the current-stock screen: the activity is supplied as its own view
 * contract, and the presenter is built from that view plus the shared product repository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockActivity;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockContract;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CurrentStockProvider {

    @Provides
    CurrentStockContract.Presenter providesPresenter(CurrentStockContract.View view, ProductRepository productRepository){
        return new CurrentStockPresenter(view, productRepository);
    }

    /**
     * Returns the activity itself, so the presenter and the activity share one object as the view.
     */
    @Provides
    CurrentStockContract.View providesView(CurrentStockActivity currentStockActivity){
        return currentStockActivity;
    }
}
