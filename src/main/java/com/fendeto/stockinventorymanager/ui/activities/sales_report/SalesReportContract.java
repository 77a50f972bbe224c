/*
 * Defines the view/presenter pair for the sales report. The presenter exposes the sales list as
 * LiveData and the repository that the activity passes to its adapter.
 */
package com.fendeto.stockinventorymanager.ui.activities.sales_report;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

import java.util.List;

public interface SalesReportContract {

    /**
     * Declares no methods of its own. The activity implements only what BaseView requires.
     */
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        LiveData<List<CurrentStockVm>> getUpdatedData();

        ProductRepository getRepository();
    }
}
