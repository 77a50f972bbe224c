/*
 * Declares the Room database over five entity tables at schema version 1, with no exported schema,
 * and exposes one abstract DAO getter per table; Room supplies their implementations. A
 * synchronized static getter builds the database on its first call and returns the cached instance
 * after that.
 */
package com.fendeto.stockinventorymanager.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fendeto.stockinventorymanager.data.Config;
import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;
import com.fendeto.stockinventorymanager.data.dao.UsersDao;
import com.fendeto.stockinventorymanager.data.model.Expenses;
import com.fendeto.stockinventorymanager.data.model.Product;
import com.fendeto.stockinventorymanager.data.model.Purchase;
import com.fendeto.stockinventorymanager.data.model.Sales;
import com.fendeto.stockinventorymanager.data.model.Users;

/**
 * The app's one database file, mobi_shop.db. getAppDatabase hands every caller the same instance
 * for the life of the process; once closed, it reopens itself on its next use.
 */
@Database(entities = {Purchase.class, Product.class, Sales.class, Users.class, Expenses.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Written and read only inside the synchronized getter, so the class lock guards it.
    private static AppDatabase INSTANCE;

    public abstract UsersDao userDao();

    public abstract ProductDao productDao();

    public abstract PurchaseDao purchaseDao();

    public abstract ExpensesDao expensesDao();

    public abstract SalesDao salesDao();

    // Synchronized so that two threads making the first call cannot build two database objects
    // over the same file.
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Using the application context keeps the long-lived instance from holding on to the
            // Activity or Service that happened to call first.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Config.DATABASE_NAME)
                    .build();
        }
        return INSTANCE;
    }
}
