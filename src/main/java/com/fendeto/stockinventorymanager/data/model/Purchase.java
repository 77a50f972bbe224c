package com.fendeto.stockinventorymanager.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One item taken into stock. quantity is how many were bought and sold how many of them have been
 * sold, so the item is still in stock while the two differ.
 */
@Entity(tableName = "purchase")
public class Purchase {

    /**
     * 0 means "not stored yet": the insert turns it into a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * primaryId of the product (category) this item belongs to.
     */
    @ColumnInfo(name = "categoly_id")
    private int categoly_id;

    @ColumnInfo(name = "purchase_name")
    private String name;

    @ColumnInfo(name = "purchase_quantity")
    private int quantity;

    @ColumnInfo(name = "sold_items")
    private int sold;

    @ColumnInfo(name = "purchase_price")
    private int price;

    @ColumnInfo(name = "purchase_date")
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoly_id() {
        return categoly_id;
    }

    public void setCategoly_id(int categoly_id) {
        this.categoly_id = categoly_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
