/*
 * Dagger module for the stock report screen. The StockActivity is bound as the StockContract.View,
 * and the StockContract.Presenter is built from that view and a ProductRepository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockActivity;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockContract;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StockReportProvider {

    @Provides
    StockContract.Presenter providesPresenter(StockContract.View stockView, ProductRepository stockRepository) {
        // A new StockPresenter is created on each call, since this method carries no scope.
        return new StockPresenter(stockView, stockRepository);
    }

    @Provides
    StockContract.View providesView(StockActivity stockView) {
        return stockView;
    }
}
