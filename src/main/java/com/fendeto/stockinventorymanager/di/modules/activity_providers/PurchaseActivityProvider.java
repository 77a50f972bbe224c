/*
 * Dagger module for the purchase screen: PurchaseActivity is bound as the purchase view, and a
 * PurchasePresenter is created from that view and the product repository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseContract;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchasePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseActivityProvider {

    /**
     * The repository parameter is typed ProductRepository, so the same binding that the other
     * screens' presenters receive is injected here.
     */
    @Provides
    PurchaseContract.Presenter providesPresenter(PurchaseContract.View view, ProductRepository purchaseRepository) {
        return new PurchasePresenter(view,purchaseRepository);
    }

    @Provides
    PurchaseContract.View providesView(PurchaseActivity purchaseActivity){
        return purchaseActivity;
    }
}
