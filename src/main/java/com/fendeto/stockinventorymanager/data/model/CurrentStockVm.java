package com.fendeto.stockinventorymanager.data.model;

/**
 * One stock line as the queries return it. The field names are the column aliases of those
 * queries. remaining carries the purchased quantity, so what is still on hand is
 * remaining - sold.
 */
public class CurrentStockVm {

    private String categoly, name, date;

    private int category_id;

    private long sold;

    private long remaining;

    private int price;

    private int id;

    /**
     * An empty instance is filled through the setters, so every field starts null or 0.
     */
    public CurrentStockVm() {

    }

    public String getCategoly() {
        return categoly;
    }

    public void setCategoly(String categoly) {
        this.categoly = categoly;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSold() {
        return sold;
    }

    public void setSold(long sold) {
        this.sold = sold;
    }

    public long getRemaining() {
        return remaining;
    }

    public void setRemaining(long remaining) {
        this.remaining = remaining;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CurrentStockVm{" +
                "categoly='" + categoly + '\'' +
                ", name='" + name + '\'' +
                ", category_id=" + category_id +
                ", date='" + date + '\'' +
                ", sold=" + sold +
                ", remaining=" + remaining +
                ", price=" + price +
                ", id=" + id +
                '}';
    }
}
