/*
 * Saves a purchase through ProductRepository and reports the outcome to the view. enterPurchase
 * shows progress and runs insertPurchase on the io scheduler. On the main thread it then hides
 * progress and calls onSuccess or onError with a fixed message.
 */
package com.fendeto.stockinventorymanager.ui.activities.purchase;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.Purchase;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PurchasePresenter implements PurchaseContract.Presenter {

    PurchaseContract.View view;
    ProductRepository productRepositoty;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PurchasePresenter(PurchaseContract.View view, ProductRepository productRepositoty) {
        this.view = view;
        this.productRepositoty = productRepositoty;
    }

    @Override
    public void start() {

    }

    @Override
    public void enterPurchase(Purchase purchase) {
        view.displayProgress(true, "Processing Request ....");
        // subscribeOn keeps the insert off the UI thread; observeOn brings the callbacks back to
        // the main thread because they update views.
        productRepositoty.insertPurchase(purchase).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        view.displayProgress(false, null);
                        // The view's onSuccess clears the form, so this must only run after the
                        // insert has completed.
                        view.onSuccess("Stock Added Successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayProgress(false, null);
                        // The throwable is not passed on; the user sees only the fixed failure
                        // text.
                        view.onError("Entry failed");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear, unlike dispose, leaves the composite usable for later subscriptions.
        compositeDisposable.clear();
    }
}
