package com.fendeto.stockinventorymanager.ui.activities.productlist;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.Product;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the category list screen and its presenter.
 */
public interface ProductListContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        ProductRepository getRepository();

        LiveData<List<Product>> getProducts();

        /**
         * Completion is reported back only through View.onSuccess or View.onError.
         */
        void addProduct(Product product);
    }
}
