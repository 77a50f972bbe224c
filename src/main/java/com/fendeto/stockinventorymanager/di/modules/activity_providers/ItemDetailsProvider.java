/*
 * Dagger module for the item-details screen: ItemDetailsActivity serves as its view contract, and
 * ItemDetailsPresenter is built from that view and the product repository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsActivity;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsContract;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemDetailsProvider {

    @Provides
    ItemDetailsContract.Presenter providesPresenter(ItemDetailsContract.View view, ProductRepository productRepository){
        return new ItemDetailsPresenter(view, productRepository);
    }

    /**
     * Returns the activity unchanged, so the presenter's view and the running activity are one
     * object.
     */
    @Provides
    ItemDetailsContract.View providesView(ItemDetailsActivity currentStockActivity){
        return currentStockActivity;
    }
}
