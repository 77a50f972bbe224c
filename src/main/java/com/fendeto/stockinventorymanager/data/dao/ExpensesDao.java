package com.fendeto.stockinventorymanager.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fendeto.stockinventorymanager.data.model.Expenses;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ExpensesDao {

    @Insert
    void insertAll(Expenses expenses);

    /**
     * Runs on the calling thread.
     */
    @Query("SELECT * FROM expenses")
    List<Expenses> getAll();

    /**
     * Total spent on one date; 0 when nothing was spent that day.
     */
    @Query("SELECT IFNULL(SUM(amount), 0) FROM expenses WHERE date = :date")
    Single<Long> getDailyExpensis(String date);
}
