/*
 * Sends debug messages to logcat under one fixed tag.
 */
package com.fendeto.stockinventorymanager.utils;

import android.util.Log;

/**
 * Debug output to logcat.
 */
public class ConsoleUtils {
    private static final String TAG = "StockInventory";

    public static void print(String message) {
        // String.valueOf logs a null message as the text "null" instead of failing.
        Log.d(TAG, String.valueOf(message));
    }
}
