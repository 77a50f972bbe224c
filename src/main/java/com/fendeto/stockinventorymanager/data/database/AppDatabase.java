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
 * until that instance is closed; the call after close() builds a new one.
 */
@Database(entities = {Purchase.class, Product.class, Sales.class, Users.class, Expenses.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract UsersDao userDao();

    public abstract ProductDao productDao();

    public abstract PurchaseDao purchaseDao();

    public abstract ExpensesDao expensesDao();

    public abstract SalesDao salesDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Config.DATABASE_NAME)
                    .build();
        }
        return INSTANCE;
    }

    /**
     * Closing also forgets the shared instance: a Room database reopened after close() no longer
     * tracks table changes for its LiveData queries. The next getAppDatabase builds a new
     * instance on the file as it is then, e.g. after a backup was restored into it.
     */
    @Override
    public void close() {
        synchronized (AppDatabase.class) {
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
        super.close();
    }
}
