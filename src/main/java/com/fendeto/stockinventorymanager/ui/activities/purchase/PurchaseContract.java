/*
 * Pairs the purchase screen's view and presenter: the view gets progress, error and success
 * callbacks, and the presenter takes one Purchase at a time through enterPurchase.
 */
package com.fendeto.stockinventorymanager.ui.activities.purchase;

import com.fendeto.stockinventorymanager.data.model.Purchase;
import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

public interface PurchaseContract {

    interface View extends BaseView<Presenter> {
        @Override
        void displayProgress(boolean displayProgress, String message);

        @Override
        void onError(String message);

        @Override
        void onSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void enterPurchase(Purchase purchase);
    }
}
