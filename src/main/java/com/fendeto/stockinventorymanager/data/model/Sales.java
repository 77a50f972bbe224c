/*
 * Holds one sale entry as mutable fields: an int primaryId, a long p_id, the s_price and s_dos
 * strings, a long quantity and a c_name string, each with a plain getter and setter. No value is
 * checked or computed, so a fresh instance has zero numbers and null strings.
 */
package com.fendeto.stockinventorymanager.data.model;

public class Sales {

    private int primaryId;
    private long p_id;
    private String s_price;
    private String s_dos;
    private long quantity;

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public long getP_id() {
        return p_id;
    }

    public void setP_id(long p_id) {
        this.p_id = p_id;
    }

    public String getS_price() {
        return s_price;
    }

    public void setS_price(String s_price) {
        this.s_price = s_price;
    }

    public String getS_dos() {
        return s_dos;
    }

    public void setS_dos(String s_dos) {
        this.s_dos = s_dos;
    }

    /**
     * Declared after the methods, but it is an ordinary instance field like the others and
     * defaults to null.
     */
    private String c_name;

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
}
