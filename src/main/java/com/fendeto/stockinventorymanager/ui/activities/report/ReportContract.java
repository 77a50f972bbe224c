/*
 * Declares the report screen's view callbacks (error, success and a one-argument progress toggle)
 * and a presenter type that adds nothing to BasePresenter.
 */
package com.fendeto.stockinventorymanager.ui.activities.report;

import com.fendeto.stockinventorymanager.ui.base.BasePresenter;
import com.fendeto.stockinventorymanager.ui.base.BaseView;

public interface ReportContract {
    interface View extends BaseView<Presenter> {
        @Override
        void onError(String message);

        @Override
        void onSuccess(String message);

        /**
         * This overload takes only a flag, with no message to show.
         */
        void displayProgress(boolean displayProgress);

    }

    interface Presenter extends BasePresenter {

    }

}
