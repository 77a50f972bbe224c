/*
 * Dagger module for the sales screen. It binds the SalesActivity itself as the SalesContract.View
 * and builds the SalesContract.Presenter from that view and a ProductRepository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesContract;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SalesActivityProvider {

    @Provides
    SalesContract.Presenter providesPresenter(SalesContract.View salesView, ProductRepository salesRepository) {
        // A new SalesPresenter is built on every call, since this method carries no scope
        // annotation.
        return new SalesPresenter(salesView, salesRepository);
    }

    @Provides
    SalesContract.View providesView(SalesActivity salesView){
        return salesView;
    }
}
