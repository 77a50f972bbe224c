/*
 * Holds one row of item details as plain mutable fields: the sale quantity, the selling and buying
 * prices, their totals and the customer name are strings, while profitloss is a long. Nothing here
 * computes or checks a value, so each getter returns exactly what the matching setter last stored.
 * toString joins every field into one line for logging or debugging.
 */
package com.fendeto.stockinventorymanager.data.model;

public class ItemDetailsVm {

    /**
     * Prices and quantities are kept as text, so any arithmetic on them has to parse them first; a
     * field that is never set stays null.
     */
    private String  salequantity,
                    sellingprice,
                    buyingprice,
                    totalbuyingPrice,
                    totalsellingprice,
                    customername;

    /**
     * Starts at zero until set; being a signed long, it can also hold a negative amount.
     */
    private long profitloss;


    public String getSalequantity() {
        return salequantity;
    }

    public void setSalequantity(String salequantity) {
        this.salequantity = salequantity;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public void setSellingprice(String sellingprice) {
        this.sellingprice = sellingprice;
    }

    public String getBuyingprice() {
        return buyingprice;
    }

    public void setBuyingprice(String buyingprice) {
        this.buyingprice = buyingprice;
    }

    public String getTotalbuyingPrice() {
        return totalbuyingPrice;
    }

    public void setTotalbuyingPrice(String totalbuyingPrice) {
        this.totalbuyingPrice = totalbuyingPrice;
    }

    public String getTotalsellingprice() {
        return totalsellingprice;
    }

    public void setTotalsellingprice(String totalsellingprice) {
        this.totalsellingprice = totalsellingprice;
    }

    public long getProfitloss() {
        return profitloss;
    }

    public void setProfitloss(long profitloss) {
        this.profitloss = profitloss;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and profitloss is not, so an unset instance
        // prints 'null' for each string and 0 for profitloss.
        return "ItemDetailsVm{" +
                "salequantity='" + salequantity + '\'' +
                ", sellingprice='" + sellingprice + '\'' +
                ", buyingprice='" + buyingprice + '\'' +
                ", totalbuyingPrice='" + totalbuyingPrice + '\'' +
                ", totalsellingprice='" + totalsellingprice + '\'' +
                ", profitloss=" + profitloss +
                ", customername='" + customername + '\'' +
                '}';
    }
}
