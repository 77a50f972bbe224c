package com.fendeto.stockinventorymanager.ui.activities.current_stock;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the current stock screen and its presenter.
 */
public interface CurrentStockContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        ProductRepository getRepository();

        /**
         * Purchases not yet fully sold, updated whenever the purchase or products table changes.
         */
        LiveData<List<CurrentStockVm>> getUpdatedData();
    }
}
