/*
 * Declares sales data access: LiveData methods give lists that callers observe, Single methods
 * give a one-shot result per subscription, and insertAll writes one Sales record.
 */
package com.fendeto.stockinventorymanager.data.dao;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;
import com.fendeto.stockinventorymanager.data.model.Sales;

import io.reactivex.Single;

import java.util.List;

public interface SalesDao {

    LiveData<List<Sales>> getAll();

    void insertAll(Sales sales);

    LiveData<List<ProfitLossVm>> getDailyReport();

    LiveData<List<ItemDetailsVm>> getItemDetails();

    Single<List<ProfitLossVm>> getProfitLoss();

    /**
     * Variant of getProfitLoss that takes a category argument; the two names differ only in letter
     * case, so callers must choose deliberately.
     */
    Single<List<ProfitLossVm>> getProfitloss(String category);

    LiveData<List<CurrentStockVm>> getAllSales();
}
