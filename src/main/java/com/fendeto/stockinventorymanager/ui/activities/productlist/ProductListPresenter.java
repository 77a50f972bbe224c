/*
 * Exposes the repository's category list and inserts new categories, reporting each insert to the
 * view through a progress dialog and then a success or error message. Insert subscriptions are
 * collected in a CompositeDisposable that onDestroy clears.
 */
package com.fendeto.stockinventorymanager.ui.activities.productlist;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.Product;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Lists the categories and stores new ones.
 */
public class ProductListPresenter implements ProductListContract.Presenter {
    ProductListContract.View view;
    ProductRepository productRepository;
    /**
     * Holds each insert's subscription until onDestroy; clear disposes them all but leaves the
     * container usable for later adds.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProductListPresenter(ProductListContract.View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
    }

    @Override
    public void start() {

    }

    @Override
    public ProductRepository getRepository() {
        return productRepository;
    }

    @Override
    public LiveData<List<Product>> getProducts() {
        return productRepository.getAllProduct();
    }

    @Override
    public void addProduct(Product product) {
        // Progress is shown before subscribing, and both outcomes hide it before reporting, so
        // each finished insert pairs one show with one hide.
        view.displayProgress(true, "Processing Request ....");
        // The insert runs on the IO scheduler and the callbacks run on the main thread, so the
        // view can be touched from them.
        productRepository.insertsProducts(product).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayProgress(false, null);
                        view.onSuccess("Category Added Successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayProgress(false, null);
                        // The throwable is dropped; the view sees only a fixed message.
                        view.onError("Entry failed");
                    }
                });
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }
}
