/*
 * Exposes the sales list from SalesDao as LiveData, so callers observe the result instead of
 * blocking on it.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import androidx.lifecycle.LiveData;

import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;
import com.fendeto.stockinventorymanager.data.model.Sales;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SalesRepository {
    SalesDao salesDao;

    ProductDao productDao;

    /**
     * Built by SalesRepository_Factory, which supplies the sales DAO first and the product DAO
     * second.
     */
    @Inject
    public SalesRepository(SalesDao salesDao, ProductDao productDao) {
        this.salesDao = salesDao;
        this.productDao = productDao;
    }

    public LiveData<List<Sales>> getAllSales(Sales sales) {
        return salesDao.getAll();
    }
}
