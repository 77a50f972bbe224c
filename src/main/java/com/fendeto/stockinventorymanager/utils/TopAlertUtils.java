/*
 * Shows user messages as short toasts. The error, success, info and warning entry points all route
 * to one helper and look the same, so the level only names the kind of message at the call site.
 */
package com.fendeto.stockinventorymanager.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user, shown as toasts.
 */
public class TopAlertUtils {

    public static void error(Context context, String message) {
        show(context, message);
    }

    public static void success(Context context, String message) {
        show(context, message);
    }

    public static void info(Context context, String message) {
        show(context, message);
    }

    public static void warning(Context context, String message) {
        show(context, message);
    }

    private static void show(Context context, String message) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
