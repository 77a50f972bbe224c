package com.fendeto.stockinventorymanager.ui.activities.sales;

import com.fendeto.stockinventorymanager.data.model.Sales;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

/**
 * Pairs the sales screen with its presenter. The presenter drives progress, errors and success on
 * the view, and the view's updateSoldItem lets the presenter follow a saved sale with the
 * sold-count write.
 */
public interface SalesContract {

    interface View extends BaseView<SalesContract.Presenter> {
        void onError(String message);

        void displayProgress(boolean display, String message);

        void onSuccess(String message);

        void updateSoldItem();
    }

    interface Presenter extends BasePresenter {
        void recordSales(Sales sales);

        void updateSoldItem(long quantity, long id);
    }
}
