/*
 * Holds constants: the local database file name and the base address of the remote mobile API.
 */
package com.fendeto.stockinventorymanager.data;

public class Config {
    public static final String DATABASE_NAME = "mobi_shop.db";
    public static final String BASE_URL = "https://shop-backend.example/mobishop/api/mobile/";
}
