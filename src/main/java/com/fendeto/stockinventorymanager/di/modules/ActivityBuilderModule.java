/*
 * Registers activities with Dagger's Android injection. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger create a subcomponent for the activity type it returns,
 * built with the provider module listed beside it. App code never calls these methods; only their
 * return types and modules matter, so the method names have no effect. Because AppComponent lists
 * this module, those subcomponents are children of the singleton component and can use its
 * bindings, such as the Context and the objects from the network and Room database modules. An
 * activity that is not listed here cannot be injected through AndroidInjection.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.di.modules.activity_providers.CurrentStockProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.DashboardActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.HomeActivityModule;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ItemDetailsProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ProductListActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.PurchaseActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesStockProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.StockReportProvider;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockActivity;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.Dashboard1Activity;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsActivity;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListActivity;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportActivity;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilderModule {

    /**
     * HomeActivity is paired with a class named ...Module, while the others use ...Provider
     * classes; both kinds only add bindings visible inside that activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = HomeActivityModule.class)
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = DashboardActivityProvider.class)
    abstract Dashboard1Activity bindDashboard1Activity();

    @ContributesAndroidInjector(modules = ProductListActivityProvider.class)
    abstract ProductListActivity bindproductListActivity();


    @ContributesAndroidInjector(modules = SalesActivityProvider.class)
    abstract SalesActivity bindsalesActivity();


    @ContributesAndroidInjector(modules = PurchaseActivityProvider.class)
    abstract PurchaseActivity bindpurchaseActivity();


    @ContributesAndroidInjector(modules = StockReportProvider.class)
    abstract StockActivity bindStockActivity();

    /**
     * The method name mentions the provider, but the type being registered for injection is
     * CurrentStockActivity.
     */
    @ContributesAndroidInjector(modules = CurrentStockProvider.class)
    abstract CurrentStockActivity bindCurrentStockProvider();

    @ContributesAndroidInjector(modules = ItemDetailsProvider.class)
    abstract ItemDetailsActivity bindItemDetailsActivity();

    /**
     * SalesReportActivity is wired to SalesStockProvider, so any bindings that only this activity
     * needs must come from that class.
     */
    @ContributesAndroidInjector(modules = SalesStockProvider.class)
    abstract SalesReportActivity bindSalesReportActivity();
}
