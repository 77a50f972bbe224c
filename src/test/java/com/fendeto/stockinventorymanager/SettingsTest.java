/*
 * Drives the Settings tab of HomeActivity under Robolectric and checks that the currency, daily
 * reminder and access PIN choices reach PrefManager, the visible fields and, for the reminder,
 * WorkManager. Each test starts with openSettings, which builds HomeActivity, clicks the settings
 * tab and idles the main looper so the tab's fragment is in R.id.container before it is looked up.
 * Later clicks go through click, which also idles the looper, so posted UI updates are done before
 * the next assertion. Reminder tests read the scheduled work back by tag and load its WorkSpec
 * from WorkManager's own database.
 */
package com.fendeto.stockinventorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.utils.PrefManager;
import com.scrounger.countrycurrencypicker.library.CountryCurrencyPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Settings: currency, daily reminder and access PIN, from the Settings tab. */
public class SettingsTest extends AppTest {
    /**
     * Tag the reminder work is looked up under; if nothing is enqueued with it, reminderWork
     * returns an empty list and get(0) throws IndexOutOfBoundsException.
     */
    private static final String TAG = "send_reminder_periodic";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by openSettings and kept so the currency test can switch tabs on the same activity.
     */
    private HomeActivity home;

    private SettingsActivity openSettings() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsActivity) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void click(SettingsActivity settings, int id) {
        settings.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(SettingsActivity settings, int id) {
        return ((TextView) settings.getView().findViewById(id)).getText().toString();
    }

    /**
     * get() blocks until the tag query finishes; cancelled work stays in the list, which the
     * switch-off test relies on to read its CANCELLED state.
     */
    private List<WorkInfo> reminderWork() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag(TAG).get();
    }

    /**
     * WorkInfo does not expose the interval or next run time, so the spec row is read through the
     * internal DAO on WorkManager's background executor, and the future is blocked on for the
     * result.
     */
    private WorkSpec workSpec(WorkInfo info) throws Exception {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(app);
        return CompletableFuture.supplyAsync(() -> wm.getWorkDatabase().workSpecDao()
                .getWorkSpec(info.getId().toString()), wm.getWorkTaskExecutor().getBackgroundExecutor()).get();
    }

    @Test
    public void currencyPickedInSettingsIsStoredShownAndUsedByAmounts() {
        SettingsActivity settings = openSettings();
        click(settings, R.id.et_currency);
        // The picker is a dialog fragment in the settings fragment's child manager, found by the
        // tag the library names it with.
        CountryCurrencyPicker picker = (CountryCurrencyPicker) settings.getChildFragmentManager()
                .findFragmentByTag(CountryCurrencyPicker.DIALOG_NAME);
        ListView rows = ((AlertDialog) picker.getDialog()).getListView();
        // Every row whose text starts with "Euro (€)" is clicked; if none matches nothing is
        // clicked and the assertions below fail.
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i).toString().startsWith("Euro (€)")) shadowOf(rows).performItemClick(i);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Euro €", text(settings, R.id.et_currency));
        assertEquals("Euro", PrefManager.getCountry());
        assertEquals("€ ", PrefManager.getCurrency());
        assertTrue(PrefManager.getIsCurrencySet());
        home.findViewById(R.id.navigation_dashboard).performClick();
        // "€ 0.00" is the stored "€ " symbol in front of a zero balance written with two decimals.
        await(() -> "€ 0.00".equals(((TextView) home.findViewById(R.id.tvBalance)).getText().toString()));
        home.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is fetched again from the container so the assertion reads the one shown
        // now rather than the earlier reference.
        settings = (SettingsActivity) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // After the tab is shown again the expected text is the stored country, a space and the
        // stored currency with its trailing space, unlike the "Euro €" shown right after picking.
        assertEquals("Euro € ", text(settings, R.id.et_currency));
    }

    @Test
    public void reminderSwitchSchedulesDailyWorkWhoseWorkerPostsTheNotification() throws Exception {
        SettingsActivity settings = openSettings();
        click(settings, R.id.switch_reminder);

        assertTrue(PrefManager.getReminderChecked());
        // Turning the switch on with no time picked yet is expected to fill in 20:00.
        assertEquals("20:00", text(settings, R.id.et_notification));
        WorkInfo info = reminderWork().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        WorkSpec spec = workSpec(info);
        // 24 * 3600_000 = 86,400,000 ms, one day between periodic runs.
        assertEquals(24 * 3600_000L, spec.intervalDuration);
        // The first run time includes the initial delay; formatting it in the default time zone as
        // 20:00, with a run after now and within a day, shows the delay targets the next 20:00.
        long firstRun = spec.calculateNextRunTime();
        assertEquals("20:00", new SimpleDateFormat("HH:mm").format(firstRun));
        assertTrue(firstRun > System.currentTimeMillis() && firstRun <= System.currentTimeMillis() + 24 * 3600_000L);

        WorkManagerImpl wm = WorkManagerImpl.getInstance(app);
        // The parameters are built by hand from the spec's input and the work's tags with run
        // attempt 0, so the worker can be created and run on this thread without the scheduler.
        WorkerParameters params = new WorkerParameters(info.getId(), spec.input, info.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, wm.getConfiguration().getExecutor(),
                wm.getWorkTaskExecutor(), wm.getConfiguration().getWorkerFactory(), null, null);
        // Falls back to creating the class named in the spec by reflection when the configured
        // factory returns no worker.
        ListenableWorker worker = wm.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, spec.workerClassName, params);
        // Granted before doWork so posting the notification is allowed on API levels where
        // POST_NOTIFICATIONS is a runtime permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The cast expects a synchronous Worker, so doWork runs inline and returns its Result
        // directly.
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker).doWork());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("daily_reminder", notification.getChannelId());
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertEquals("Remember to record today's stock and sales.", shadowOf(notification).getContentText());
    }

    @Test
    public void reminderTimeIsPickedOnlyWhileOnAndSwitchingOffCancelsTheWork() throws Exception {
        SettingsActivity settings = openSettings();
        click(settings, R.id.et_notification);
        assertEquals("Turn the switch on ", ShadowToast.getTextOfLatestToast());
        // getLatestDialog may be null here, and instanceof is false for null, so this holds
        // whether no dialog or some other dialog was shown.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof TimePickerDialog));

        click(settings, R.id.switch_reminder);
        click(settings, R.id.et_notification);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 7 and minute 5 are expected back zero-padded as "07:05" in both the preference and
        // the field.
        picker.updateTime(7, 5);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07:05", PrefManager.getReminder());
        assertEquals("07:05", text(settings, R.id.et_notification));
        List<WorkInfo> work = reminderWork();
        // A single entry after picking a new time shows the change did not leave a second work
        // item under the tag.
        assertEquals(1, work.size());
        assertEquals("07:05", new SimpleDateFormat("HH:mm").format(workSpec(work.get(0)).calculateNextRunTime()));

        click(settings, R.id.switch_reminder);
        assertFalse(PrefManager.getReminderChecked());
        assertEquals("0ff", text(settings, R.id.et_notification));
        // The cancelled work is still returned by the tag query, so get(0) reads its state.
        assertEquals(WorkInfo.State.CANCELLED, reminderWork().get(0).getState());
    }

    /**
     * Fills both fields of the most recently shown dialog, submits it and idles; callers must have
     * just opened the PIN dialog, and the dialog is returned so they can check whether it is still
     * showing or read field errors.
     */
    private static Dialog submitPin(String pin, String confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pin)).setText(pin);
        ((EditText) dialog.findViewById(R.id.et_pin_confirm)).setText(confirm);
        dialog.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void pinSwitchStoresTwoEqualEntriesAndSwitchingOffClearsIt() {
        SettingsActivity settings = openSettings();
        click(settings, R.id.switch_access);
        Dialog dialog = submitPin("4821", "4821");

        assertEquals("4821", PrefManager.getPin());
        assertEquals("Pin Set", text(settings, R.id.et_set_pin));
        // A successful submit dismisses the dialog.
        assertFalse(dialog.isShowing());
        click(settings, R.id.switch_access);
        assertNull(PrefManager.getPin());
        assertEquals("Set up pin", text(settings, R.id.et_set_pin));
    }

    @Test
    public void pinFieldRefusesShortUnequalAndEmptyEntries() {
        SettingsActivity settings = openSettings();
        // Clicking the field opens the same PIN dialog as the switch does, without turning the
        // switch on.
        click(settings, R.id.et_set_pin);
        // Three digits is too short; the next pair has the right length but different digits, so
        // each refusal has its own toast.
        submitPin("482", "482");
        assertEquals("Pin length incorrect", ShadowToast.getTextOfLatestToast());
        submitPin("4821", "4812");
        assertEquals("Pin mismatch", ShadowToast.getTextOfLatestToast());
        // Cleared so the null check below proves the empty entry raised no toast at all rather
        // than matching a leftover one.
        ShadowToast.reset();
        Dialog dialog = submitPin("", "4821");
        // An empty PIN is refused with an error on the field instead of a toast.
        assertEquals("Required", ((EditText) dialog.findViewById(R.id.et_pin)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        assertNull(PrefManager.getPin());
        // None of the three refusals closed the dialog, which is why submitPin could keep reusing
        // the latest dialog.
        assertTrue(dialog.isShowing());
        assertEquals("Set up pin", text(settings, R.id.et_set_pin));
    }
}
