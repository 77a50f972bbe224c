/*
 * Single entry point for product, purchase, sales and expense data, built over four DAOs that are
 * injected together. Each write is wrapped in Completable.fromAction, so the DAO call runs only
 * when the caller subscribes, on whichever scheduler that caller picks. Reads pass through the
 * DAO's own return type: LiveData for lists that are observed, Single for one-shot queries, and a
 * plain List for calls that run synchronously on the caller's thread.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.data.model.Expenses;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;
import com.fendeto.stockinventorymanager.data.model.Product;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;
import com.fendeto.stockinventorymanager.data.model.Purchase;
import com.fendeto.stockinventorymanager.data.model.Sales;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductRepository {
    private ProductDao productDao;
    private PurchaseDao purchaseDao;
    private SalesDao salesDao;
    private ExpensesDao expensesDao;
    public static boolean isFound;

    @Inject
    public ProductRepository(ProductDao productDao, ExpensesDao expensesDao, PurchaseDao purchaseDao, SalesDao salesDao) {
        this.productDao = productDao;
        this.expensesDao = expensesDao;
        this.purchaseDao = purchaseDao;
        this.salesDao = salesDao;
    }

    public Completable updateRecord(Product product) {
        // Deferred: the update happens on subscription and runs again on every resubscription. DAO
        // exceptions arrive as onError rather than being thrown here.
        return Completable.fromAction(() -> productDao.updateRecord(product));

    }

    public Completable insertsProducts(Product product) {
        return Completable.fromAction(() -> productDao.insertAll(product));

    }

    /**
     * There are two reads of all products: this LiveData one for observers, and getAll below as a
     * one-shot Single.
     */
    public LiveData<List<Product>> getAllProduct() {
        return productDao.getAll();
    }

    public Single<List<Product>> getAll() {
        return productDao.getAllProduct();
    }

    public List<Product> getSearchName(Context context, String edSearch) {
        // Appends a percent sign so a LIKE-style pattern matches names that begin with the typed
        // text; for example "sug" becomes "sug%", and an empty search becomes "%". The DAO call
        // returns synchronously on the caller's thread.
        String serchKey = edSearch + "%";
        return productDao.getName(serchKey);
    }

    public Completable insertPurchase(Purchase purchases) {
        return Completable.fromAction(() -> purchaseDao.insertPurchase(purchases));
    }

    public Single<List<Purchase>> getAllItems() {
        return purchaseDao.getAll();
    }

    public Completable setSoldItems(long quantity, long pId) {
        // Passes quantity and the purchase id to the DAO in that order; the DAO query decides how
        // the sold count changes.
        return Completable.fromAction(() -> purchaseDao.updateSoldItem(quantity, pId));

    }

    public Completable recordSales(Sales sales) {
        return Completable.fromAction(() -> salesDao.insertAll(sales));
    }

    public LiveData<List<CurrentStockVm>> getAllCurrentStock() {
        return purchaseDao.getCurrentStock();
    }

    public Completable updateCurrentItems(Purchase purchase) {
        // Deferred like the other writes; the whole Purchase object goes to the DAO, which decides
        // which columns change.
        return Completable.fromAction(() -> purchaseDao.updateCurrent(purchase));
    }

    public Single<List<ProfitLossVm>> getProfitLoss(String date) {
        return salesDao.getProfitloss(date);
    }

    public LiveData<List<ProfitLossVm>> getDailyReportByDate(String date) {
        return salesDao.getDailyReport();
    }

    public Completable recordExpensis(Expenses expenses) {
        return Completable.fromAction(() -> expensesDao.insertAll(expenses));

    }

    public List<Expenses> getAllExpenses(Expenses expenses) {
        return expensesDao.getAll();
    }

    public Single<Long> getDailyExpenses(String date) {
        // The date string is handed over unchanged, so its format must match what the DAO's query
        // compares against.
        return expensesDao.getDailyExpensis(date);
    }

    public LiveData<List<ItemDetailsVm>> getItemDetails(String name, String end) {
        return salesDao.getItemDetails();
    }

    public LiveData<List<CurrentStockVm>> getAllSales() {
        return salesDao.getAllSales();
    }


    public Single<List<CurrentStockVm>> getAllCurrentStockItem(String name) {
        // The name is passed unchanged to the DAO query; the result is a one-shot Single instead
        // of the observable list above.
        return purchaseDao.getCurrentStockItem(name);

    }
}
