/*
 * Dagger module for the sales report screen. The SalesReportActivity serves as the
 * SalesReportContract.View, and the SalesReportContract.Presenter is built from that view and a
 * ProductRepository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportContract;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SalesStockProvider {

    @Provides
    SalesReportContract.Presenter providesPresenter(SalesReportContract.View salesView, ProductRepository salesRepository){
        // Constructed anew on every call, with no scope annotation on this method.
        return new SalesReportPresenter(salesView, salesRepository);
    }

    @Provides
    SalesReportContract.View providesView(SalesReportActivity salesView){
        return salesView;
    }
}
