package com.fendeto.stockinventorymanager.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fendeto.stockinventorymanager.data.model.Product;

import io.reactivex.Single;

import java.util.List;

/**
 * Products (the categories purchases are filed under).
 */
@Dao
public interface ProductDao {

    @Update
    void updateRecord(Product product);

    @Insert
    void insertAll(Product product);

    @Query("SELECT * FROM products")
    LiveData<List<Product>> getAll();

    @Query("SELECT * FROM products")
    Single<List<Product>> getAllProduct();

    /**
     * name is a LIKE pattern: the caller adds the wildcard. Runs on the calling thread.
     */
    @Query("SELECT * FROM products WHERE product_name LIKE :name")
    List<Product> getName(String name);
}
