package com.fendeto.stockinventorymanager.ui.activities.sales;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.Sales;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Runs the two repository writes of a sale off the main thread and reports their results back on
 * it. recordSales shows progress and saves the sale; on completion it hides progress and calls the
 * view's updateSoldItem. That call returns here as updateSoldItem(quantity, id), whose result
 * becomes the success or failure banner. The sale write's subscription is held in
 * compositeDisposable, which onDestroy clears.
 */
public class SalesPresenter implements SalesContract.Presenter {
    SalesContract.View view;
    ProductRepository productRepository;
    CompositeDisposable compositeDisposable;

    public SalesPresenter(SalesContract.View view, ProductRepository activityRepository) {
        this.view = view;
        this.productRepository = activityRepository;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {
    }

    @Override
    public void recordSales(Sales sales) {
        view.displayProgress(true, " Processing Request ");
        // Work runs on the io scheduler, while the callbacks run on the main thread because they
        // touch views.
        productRepository.recordSales(sales)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayProgress(false, null);
                        // Success is not shown yet; it waits for the sold-count write to finish.
                        view.updateSoldItem();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayProgress(false, null);
                        // On failure the chain stops here, so the sold count is left unchanged;
                        // the cause goes to the log.
                        view.onError("Sales was not recorded");
                        Timber.e(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void updateSoldItem(long quantity, long id) {
        // quantity is the new absolute sold count, not an amount to add.
        productRepository.setSoldItems(quantity, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        view.onSuccess(" Successful ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(" Failed to Update ");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear disposes the held subscriptions, so their pending results no longer reach the
        // view; the container stays usable.
        compositeDisposable.clear();
    }
}
