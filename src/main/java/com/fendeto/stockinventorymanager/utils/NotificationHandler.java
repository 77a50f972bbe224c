package com.fendeto.stockinventorymanager.utils;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the daily reminder. App.onCreate calls init before the first schedulerReminder.
 */
public class NotificationHandler {
    /**
     * Work name and tag. SettingsActivity cancels the reminder by this tag.
     */
    private static final String REMINDER_TAG = "send_reminder_periodic";

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * Runs ReminderWorker once a day at the stored "HH:mm", starting today if that time is still
     * ahead, else tomorrow. A new call replaces the previous schedule.
     */
    public static void schedulerReminder() {
        String[] time = PrefManager.getReminder().split(":");
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        next.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        long delay = next.getTimeInMillis() - now.getTimeInMillis();

        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ReminderWorker.class, 1, TimeUnit.DAYS)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(REMINDER_TAG)
                .build();
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(REMINDER_TAG, ExistingPeriodicWorkPolicy.REPLACE, request);
    }
}
