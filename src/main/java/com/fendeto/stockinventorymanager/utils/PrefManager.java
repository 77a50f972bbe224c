package com.fendeto.stockinventorymanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's stored settings. App.onCreate calls init before any other member is
 * used.
 */
public class PrefManager {
    private static final String PREF_NAME = "stock_inventory_prefs";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_CURRENCY_SET = "is_currency_set";
    private static final String KEY_REMINDER_CHECKED = "reminder_checked";
    private static final String KEY_REMINDER = "reminder";
    private static final String KEY_PIN = "pin";
    private static final String KEY_NEW_VERSION = "new_version";
    private static final String KEY_LOGGED = "is_logged";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Empty until a currency is picked, so the settings field shows no "null".
     */
    public static String getCountry() {
        return preferences.getString(KEY_COUNTRY, "");
    }

    public static void storeCountry(String country) {
        preferences.edit().putString(KEY_COUNTRY, country).apply();
    }

    /**
     * The symbol as stored by the pickers, with a trailing space (for example "€ "). Empty until a
     * currency is picked, so amounts show without a prefix.
     */
    public static String getCurrency() {
        return preferences.getString(KEY_CURRENCY, "");
    }

    public static void storeCurrency(String currency) {
        preferences.edit().putString(KEY_CURRENCY, currency).apply();
    }

    public static boolean getReminderChecked() {
        return preferences.getBoolean(KEY_REMINDER_CHECKED, false);
    }

    public static void setReminderChecked(boolean checked) {
        preferences.edit().putBoolean(KEY_REMINDER_CHECKED, checked).apply();
    }

    /**
     * Reminder time as "HH:mm". Defaults to "20:00" so switching the reminder on before a time is
     * picked still schedules it.
     */
    public static String getReminder() {
        return preferences.getString(KEY_REMINDER, "20:00");
    }

    public static void setReminder(String time) {
        preferences.edit().putString(KEY_REMINDER, time).apply();
    }

    /**
     * Null when no pin is set.
     */
    public static String getPin() {
        return preferences.getString(KEY_PIN, null);
    }

    /**
     * A null pin removes the stored one.
     */
    public static void setPin(String pin) {
        if (pin == null) {
            preferences.edit().remove(KEY_PIN).apply();
        } else {
            preferences.edit().putString(KEY_PIN, pin).apply();
        }
    }

    /**
     * Same flag as getIsCurrencySet.
     */
    public static void setIsCurrentSet(boolean isSet) {
        preferences.edit().putBoolean(KEY_CURRENCY_SET, isSet).apply();
    }

    public static boolean getIsCurrencySet() {
        return preferences.getBoolean(KEY_CURRENCY_SET, false);
    }

    public static void setNewVersion(boolean newVersion) {
        preferences.edit().putBoolean(KEY_NEW_VERSION, newVersion).apply();
    }

    public static boolean isLogged() {
        return preferences.getBoolean(KEY_LOGGED, false);
    }
}
