/*
 * Pairs the dashboard's view and presenter interfaces. The presenter exposes the product
 * repository, a LiveData list of profit/loss rows for a date string, and delete and business-name
 * requests. The view adds logout and business-name callbacks to those inherited from BaseView.
 */
package com.fendeto.stockinventorymanager.ui.activities.dashboard;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

import java.util.List;

public interface DashboardContract {

    interface View extends BaseView<Presenter> {
        void loggedOut(String message);

        void showBusinessName(String name);
    }

    interface Presenter extends BasePresenter {
        ProductRepository getReposity();

        LiveData<List<ProfitLossVm>> getReportByDate(String date);

        void deleteReport(ProfitLossVm reportVm);

        void getBusinessName(int id);
    }
}
