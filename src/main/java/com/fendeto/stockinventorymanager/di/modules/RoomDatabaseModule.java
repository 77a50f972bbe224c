/*
 * Declares the bindings for the local Room database: one AppDatabase obtained from the Context,
 * five DAOs each read from that AppDatabase, and the database name string under a @Named
 * qualifier. Every DAO method takes the AppDatabase binding as its input, and both the database
 * and the DAOs are @Singleton. So within one component every DAO comes from the same database
 * instance, and each DAO is built once.
 */
package com.fendeto.stockinventorymanager.di.modules;

import android.content.Context;

import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;
import com.fendeto.stockinventorymanager.data.dao.UsersDao;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class RoomDatabaseModule {

    private static final String DATABASE = "mobi_shop.db";

    @Provides
    @Singleton
    AppDatabase provideStackOverflowDao(Context context, @Named(DATABASE) String databaseName) {
        return AppDatabase.getAppDatabase(context);
    }

    @Provides
    @Singleton
    UsersDao providesUserDao(AppDatabase appDatabase) {
        return appDatabase.userDao();
    }

    @Provides
    @Singleton
    ProductDao providesProducDao(AppDatabase appDatabase) {
        return appDatabase.productDao();
    }

    @Provides
    @Singleton
    PurchaseDao providesPurchaseDao(AppDatabase appDatabase) {
        return appDatabase.purchaseDao();
    }

    @Provides
    @Singleton
    ExpensesDao providesExpensesDao(AppDatabase appDatabase) {
        return appDatabase.expensesDao();
    }

    @Provides
    @Singleton
    SalesDao providesSalesDao(AppDatabase appDatabase) {
        return appDatabase.salesDao();
    }

    @Provides
    @Named(DATABASE) String provideDatabaseName() {
        return DATABASE;
    }
}
