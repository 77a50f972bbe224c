package com.fendeto.stockinventorymanager.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text in the app's single format, "EEE, d MMM yyyy" (for example "Mon, 3 Feb 2020").
 */
public class DateTimeUtils {

    /**
     * Epoch millis of the date at local midnight. Null or unparseable text gives 0.
     */
    public static long convertTimeToLong(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
