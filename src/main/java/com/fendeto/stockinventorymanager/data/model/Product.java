package com.fendeto.stockinventorymanager.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product category. Purchases point at it through their categoly_id, which holds primaryId.
 */
@Entity(tableName = "products")
public class Product {

    /**
     * 0 means "not stored yet": the insert turns it into a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    private int primaryId;

    @ColumnInfo(name = "product_name")
    private String p_name;

    private String p_desc;

    private String p_color;

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getP_desc() {
        return p_desc;
    }

    public void setP_desc(String p_desc) {
        this.p_desc = p_desc;
    }

    public String getP_color() {
        return p_color;
    }

    public void setP_color(String p_color) {
        this.p_color = p_color;
    }
}
