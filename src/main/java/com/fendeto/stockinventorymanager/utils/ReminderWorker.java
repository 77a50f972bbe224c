/*
 * WorkManager task that, on each run, makes sure the notification channel exists and posts one
 * notification whose tap opens StarterActivity. Because every run uses the same notification id, a
 * later reminder replaces one still on screen instead of stacking.
 */
package com.fendeto.stockinventorymanager.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.StarterActivity;

/**
 * Posts the daily reminder notification. Tapping it opens the app.
 */
public class ReminderWorker extends Worker {
    /**
     * Used both to create the channel and to build the notification; on API 26 and later the two
     * must match or the notification is not shown.
     */
    private static final String CHANNEL_ID = "daily_reminder";
    private static final int NOTIFICATION_ID = 1;

    public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Channels exist from API 26; creating an existing one again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Daily reminder",
                    NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android targets; request code 0
        // and the same intent are used on every run.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, StarterActivity.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Remember to record today's stock and sales.")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        // Success is reported whatever notify did, so WorkManager does not retry and the daily
        // period carries on.
        return Result.success();
    }
}
