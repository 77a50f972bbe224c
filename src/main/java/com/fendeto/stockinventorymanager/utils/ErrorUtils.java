package com.fendeto.stockinventorymanager.utils;

/**
 * Turns a failure into text for the user.
 */
public class ErrorUtils {

    /**
     * The throwable's message, or its class name and message when it has none.
     */
    public static String parseOnFailure(Throwable throwable) {
        if (throwable.getMessage() != null) {
            return throwable.getMessage();
        }
        return throwable.toString();
    }
}
