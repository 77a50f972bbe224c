package com.fendeto.stockinventorymanager.utils;

/**
 * Holder of the date callback shared by the date picker and the date range dialog.
 */
public interface DateInterface {

    interface DatInterface {
        /**
         * A single date picked, as "EEE, d MMM yyyy".
         */
        void setDate(String date);

        /**
         * A date range picked, with its label as shown above the list.
         */
        void doFilter(String startDate, String endDate, String dateRange);
    }
}
