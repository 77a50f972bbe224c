/*
 * Dagger module for the dashboard screen: it exposes Dashboard1Activity as the dashboard view and
 * builds a DashboardPresenter from that view and the product repository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.Dashboard1Activity;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.DashboardContract;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.DashboardPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DashboardActivityProvider {

    @Provides
    DashboardContract.Presenter providesPresenter(DashboardContract.View view, ProductRepository productRepository){
        return new DashboardPresenter(view, productRepository);
    }

    /**
     * The activity is returned unchanged, so the presenter holds a reference to the same activity
     * instance.
     */
    @Provides
    DashboardContract.View providesView(Dashboard1Activity mainActivity){
        return mainActivity;
    }
}
