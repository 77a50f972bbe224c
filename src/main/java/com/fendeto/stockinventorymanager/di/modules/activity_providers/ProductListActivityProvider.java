/*
 * Dagger module for the product-list screen: ProductListActivity is bound as its view contract,
 * and a ProductListPresenter is built from that view together with the product repository.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListActivity;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListContract;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListActivityProvider {

    @Provides
    ProductListContract.Presenter providesPresenter(ProductListContract.View view, ProductRepository productRepository){
        return new ProductListPresenter(view, productRepository);
    }

    /**
     * Returning the activity itself means the presenter calls back into that same activity.
     */
    @Provides
    ProductListContract.View providesView(ProductListActivity productListActivity){
        return productListActivity;
    }
}
