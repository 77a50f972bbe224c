/*
 * Declares the purchase table's writes and reads for Room to carry out. Inserts replace rows on a
 * key clash. The two stock queries join each purchase to its product by categoly_id and rename
 * columns to match CurrentStockVm.
 */
package com.fendeto.stockinventorymanager.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.data.model.Purchase;

import io.reactivex.Single;

import java.util.List;

/**
 * Stock in: the purchase table, alone or joined with its product (category).
 */
@Dao
public interface PurchaseDao {

    /**
     * On a key clash, REPLACE deletes the existing row and writes this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPurchase(Purchase purchase);

    @Update
    void updateCurrent(Purchase purchase);

    /**
     * Sets sold_items to an absolute value; the caller computes the new total. An id that matches
     * no row changes nothing.
     */
    @Query("UPDATE purchase SET sold_items = :sold WHERE  id = :id  ")
    void updateSoldItem(long sold, long id);

    /**
     * Leaves out rows whose sold_items equals purchase_quantity.
     */
    @Query("SELECT * FROM purchase WHERE sold_items != purchase_quantity")
    Single<List<Purchase>> getAll();

    /**
     * LEFT JOIN keeps purchases that have no matching product, with categoly then null. Results
     * are sorted by purchase_quantity, smallest first.
     */
    @Query("SELECT products.product_name as categoly, purchase.purchase_name as name, purchase.categoly_id as category_id, purchase.purchase_date as date, purchase.sold_items as sold, purchase.purchase_quantity as remaining, purchase.purchase_price as price,purchase.id as id  FROM purchase LEFT JOIN products ON purchase.categoly_id = products.primaryId WHERE purchase.sold_items != purchase.purchase_quantity ORDER BY purchase.purchase_quantity  ")
    LiveData<List<CurrentStockVm>> getCurrentStock();

    /**
     * Because the WHERE clause tests product_name, purchases without a matching product never
     * appear here. Unlike getCurrentStock, rows where sold_items equals purchase_quantity are
     * returned as well.
     */
    @Query("SELECT products.product_name as categoly, purchase.purchase_name as name, purchase.categoly_id as category_id, purchase.purchase_date as date, purchase.sold_items as sold, purchase.purchase_quantity as remaining, purchase.purchase_price as price, purchase.id as id FROM purchase LEFT JOIN products ON purchase.categoly_id = products.primaryId WHERE products.product_name = :category ")
    Single<List<CurrentStockVm>> getCurrentStockItem(String category);
}
