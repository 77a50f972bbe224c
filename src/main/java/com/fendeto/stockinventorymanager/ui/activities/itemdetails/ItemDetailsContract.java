/*
 * Declares both sides of the item-details screen. Presenter returns transaction rows as LiveData
 * for a start and end string, deletes a row, and exposes ProductRepository. View adds nothing
 * beyond BaseView, and fetchReport declares a three-string callback.
 */
package com.fendeto.stockinventorymanager.ui.activities.itemdetails;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

import java.util.List;

public interface ItemDetailsContract {
    interface Presenter extends BasePresenter {
        LiveData<List<ItemDetailsVm>> getTransactionDetails(String startdate, String endDate);

        void deleteReport(ItemDetailsVm itemDetailsVm);

        ProductRepository getReposity();
    }

    interface View extends BaseView<Presenter> {
    }

    interface fetchReport {
        void fetchData(String startdate, String enddate, String daterange);
    }
}
