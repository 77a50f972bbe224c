/*
 * Defines the view/presenter pair for the stock report. The view needs only the BaseView contract,
 * and the presenter exposes the product repository and a LiveData list of current stock for the
 * activity to observe.
 */
package com.fendeto.stockinventorymanager.ui.activities.stock_report;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

import java.util.List;

public interface StockContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        /**
         * The activity passes this repository to its list adapter.
         */
        ProductRepository getRepository();

        /**
         * Observed by the activity; every emitted list is filtered there by date.
         */
        LiveData<List<CurrentStockVm>> getUpdatedData();
    }


}
