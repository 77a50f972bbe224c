/*
 * Carries one sale record as an id, a date, a sale name, a quantity and two prices, all held as
 * strings, plus two long totals. The no-argument constructor leaves every string null and both
 * totals at zero, so callers fill the object through its setters. No field is validated or derived
 * from another.
 */
package com.fendeto.stockinventorymanager.data.model;

public class ProfitLossVm {

    /**
     * All six are plain text; parsing them into numbers is left to whoever reads them.
     */
    private String id, date, salename, salequantity, buyingprice, sellingprice;

    /**
     * As a primitive long, this starts at zero rather than null, so an unset total cannot be told
     * apart from a real zero.
     */
    private long totalSales;

    private long totalBuyingPrice;


    public ProfitLossVm(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSalename() {
        return salename;
    }

    public void setSalename(String salename) {
        this.salename = salename;
    }

    public String getSalequantity() {
        return salequantity;
    }

    public void setSalequantity(String salequantity) {
        this.salequantity = salequantity;
    }

    public String getBuyingprice() {
        return buyingprice;
    }

    public void setBuyingprice(String buyingprice) {
        this.buyingprice = buyingprice;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public void setSellingprice(String sellingprice) {
        this.sellingprice = sellingprice;
    }

    public long getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(long totalSales) {
        this.totalSales = totalSales;
    }

    public long getTotalBuyingPrice() {
        return totalBuyingPrice;
    }

    public void setTotalBuyingPrice(long totalBuyingPrice) {
        this.totalBuyingPrice = totalBuyingPrice;
    }

    @Override
    public String toString() {
        // id is left out of the text, and the two long totals are printed inside single quotes
        // like the strings, for example totalSales='0'.
        return "ProfitLossVm{" +
                "date='" + date + '\'' +
                ", salename='" + salename + '\'' +
                ", salequantity='" + salequantity + '\'' +
                ", buyingprice='" + buyingprice + '\'' +
                ", sellingprice='" + sellingprice + '\'' +
                ", totalSales='" + totalSales + '\'' +
                ", totalBuyingPrice='" + totalBuyingPrice + '\'' +
                '}';
    }
}
