package com.fendeto.stockinventorymanager.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One expense: an amount spent on a date. The date uses the same text form as purchases and sales,
 * so the daily total is found by comparing the text.
 */
@Entity(tableName = "expenses")
public class Expenses {

    /**
     * 0 means "not stored yet": the insert turns it into a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String date;

    private long amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
