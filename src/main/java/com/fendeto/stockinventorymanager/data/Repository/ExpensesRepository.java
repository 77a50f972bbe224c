/*
 * Wraps ExpensesDao for expense records. Writes are deferred as a Completable, while reads return
 * the DAO's list directly on the calling thread.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.model.Expenses;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExpensesRepository {
    private ExpensesDao expensesDao;

    @Inject
    public ExpensesRepository(ExpensesDao expensesDao) {
        this.expensesDao = expensesDao;
    }

    public Completable recordSales(Expenses expenses) {
        // Nothing is inserted until the Completable is subscribed, and each subscription inserts
        // again; a DAO exception arrives as onError.
        return Completable.fromAction(() -> expensesDao.insertAll(expenses));
    }

    public List<Expenses> getAllExpenses(Expenses expenses) {
        return expensesDao.getAll();
    }
}
