/*
 * Declares the home screen's roles. The view shows or hides progress and reports success or error
 * messages, the presenter adds nothing beyond BasePresenter, and parseData delivers a date string.
 */
package com.fendeto.stockinventorymanager.ui.activities.home;

import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

public interface HomeContract {

    interface View extends BaseView<HomeContract.Presenter> {
        void displayProgress(boolean display);

        void onSuccess(String message);

        void onError(String message);
    }

    interface Presenter extends BasePresenter {

    }

    interface parseData{
        void getDate(String date);
    }

}
