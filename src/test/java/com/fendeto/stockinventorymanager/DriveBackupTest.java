/*
 * Exercises the Settings screen's Drive backup, restore and delete fields end to end inside
 * HomeActivity, against a DriveStandIn server whose root URL is published as the drive.root.url
 * system property. Each test grants or withholds storage permission, answers the sign-in request
 * through the shadowed activity result, and waits with outcome() for the success dialog or an
 * error toast. Results are checked against the bytes of the local mobi_shop.db and of the files
 * the server holds.
 */
package com.fendeto.stockinventorymanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fendeto.stockinventorymanager.data.database.AppDatabase;
import com.fendeto.stockinventorymanager.data.model.Product;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import standin.drive.DriveStandIn;

/** Drive backup, restore and delete from the Settings fields, against the Drive stand-in. */
public class DriveBackupTest extends AppTest {
    /**
     * The app's database file; tests compare its bytes with the uploaded and restored copies.
     */
    private final File db = RuntimeEnvironment.getApplication().getDatabasePath("mobi_shop.db");
    private DriveStandIn drive;
    private HomeActivity home;
    private SettingsActivity settings;

    @Before
    public void openSettingsAgainstTheStandIn() throws Exception {
        // Started before and stopped after each test; the third test relies on it listing no files
        // at first.
        drive = DriveStandIn.start(0);
        System.setProperty("drive.root.url", drive.rootUrl());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Settings is a fragment in R.id.container; idling the main looper lets the navigation
        // click commit it before findFragmentById runs.
        home.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings = (SettingsActivity) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @After
    public void stopStandIn() {
        System.clearProperty("drive.root.url");
        drive.stop();
    }

    private static void addProduct(String name) throws Exception {
        // Inserts on a pool thread and blocks on get(), so the row is written before the next
        // backup reads the file.
        CompletableFuture.runAsync(() -> {
            Product product = new Product();
            product.setP_name(name);
            AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).productDao().insertAll(product);
        }).get();
    }

    private void click(int id) {
        settings.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field with storage granted and signs in through the stand-in when asked. */
    private void tapSigningIn(int id, Intent signInResult) {
        // Granting both storage permissions lets the permission check pass straight to sign-in;
        // the last test leaves them denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(id);
        // Null when the click launched nothing for a result, so the sign-in step is skipped.
        ShadowActivity.IntentForResult signIn = shadowOf(home).getNextStartedActivityForResult();
        if (signIn != null) {
            // With no signInResult the request intent itself comes back as the data; the
            // failed-sign-in test passes an empty Intent instead.
            shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, signInResult == null ? signIn.intent : signInResult);
        }
    }

    /** The success dialog's message or the error toast, whichever comes. */
    private static String outcome() {
        // Cleared first so that a toast from an earlier step is not read as this outcome.
        ShadowToast.reset();
        String[] seen = new String[1];
        // A one-slot array holds the result because a lambda cannot assign a local; the toast is
        // checked last, so it wins when both appear.
        await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing() && "Successful".equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                seen[0] = shadowOf(dialog).getMessage().toString();
                // Dismissed so that the next outcome() call, which finds this same latest dialog,
                // sees it not showing and waits for a new one.
                dialog.dismiss();
            }
            if (ShadowToast.getTextOfLatestToast() != null) seen[0] = ShadowToast.getTextOfLatestToast();
            return seen[0] != null;
        });
        return seen[0];
    }

    private static LinearLayout backupRows() {
        // The backup list is filled from Drive off the main thread; each child of
        // R.id.linearLayout is one backup row.
        await(() -> SettingsActivity.backupDialog != null && SettingsActivity.backupDialog.isShowing());
        return SettingsActivity.backupDialog.findViewById(R.id.linearLayout);
    }

    @Test
    public void backupsAfterSignInThenRestoresTheChosenBackupAndDeletesOne() throws Exception {
        addProduct("Shoes");
        tapSigningIn(R.id.et_drive_backup, null);
        // The first backup follows sign-in; the uploaded bytes must equal the local file exactly.
        assertEquals("Backup mobi_shop.db has been created successfully in your Drive, App will restart commit to the changes", outcome());
        byte[] first = Files.readAllBytes(db.toPath());
        assertArrayEquals(first, drive.content("mobi_shop.db"));

        restartDatabase(); // the app restarts after a backup
        addProduct("Hats");
        click(R.id.et_drive_backup);
        outcome();
        byte[] second = Files.readAllBytes(db.toPath());
        assertArrayEquals(second, drive.content("mobi_shop.db"));
        // Adding Hats changed the file, so the two backups differ and the restore below can tell
        // them apart.
        assertFalse(Arrays.equals(first, second));

        click(R.id.et_restore_backup);
        LinearLayout rows = backupRows();
        assertEquals(2, rows.getChildCount());
        // Row 0 restores the first backup: the database goes back to the bytes saved before Hats
        // was added.
        rows.getChildAt(0).findViewById(R.id.imageRestore).performClick();
        assertEquals("Backup restored successfully, App will restart commit to the changes", outcome());
        assertArrayEquals(first, Files.readAllBytes(db.toPath()));

        click(R.id.et_restore_backup);
        // Captured before the delete: with two files, removing row 0 leaves one, and index 1
        // becomes index 0 holding this id.
        String secondId = drive.files().get(1).id;
        backupRows().getChildAt(0).findViewById(R.id.imageDelete).performClick();
        assertEquals("Backup deleted successfully", outcome());
        assertEquals(1, drive.files().size());
        assertEquals(secondId, drive.files().get(0).id);
    }

    @Test
    public void aBackupAfterTheListWasClosedHoldsTheStockRecordedSince() throws Exception {
        tapSigningIn(R.id.et_restore_backup, null);
        backupRows();
        SettingsActivity.backupDialog.findViewById(R.id.closeDialog).performClick();
        for (String name : new String[]{"Bleach 1L", "Salted crisps"}) {
            // Each purchase goes through the screen's form and waits for its success toast, so
            // both are stored before the backup.
            PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
            ((EditText) purchase.findViewById(R.id.et_category)).setText("Cleaning");
            ((EditText) purchase.findViewById(R.id.et_name)).setText(name);
            ((EditText) purchase.findViewById(R.id.et_price)).setText("130");
            ShadowToast.reset();
            click(purchase, R.id.btn_add_purchase);
            await(() -> "Stock Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
        }
        click(R.id.et_drive_backup);
        outcome();

        File uploaded = File.createTempFile("uploaded", ".db");
        Files.write(uploaded.toPath(), drive.content("mobi_shop.db"));
        // The upload is opened as a SQLite database and its purchase rows are counted, which
        // checks what SQLite actually reads, not only the file's bytes.
        try (SQLiteDatabase copy = SQLiteDatabase.openDatabase(uploaded.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor names = copy.rawQuery("SELECT purchase_name FROM purchase", null)) {
            assertEquals(2, names.getCount());
        }
    }

    @Test
    public void restoreOfABackupDeletedElsewhereShowsTheRefusalAndKeepsTheDatabase() throws Exception {
        addProduct("Shoes");
        tapSigningIn(R.id.et_restore_backup, null);
        LinearLayout rows = backupRows();
        assertEquals(0, rows.getChildCount());
        SettingsActivity.backupDialog.dismiss();
        click(R.id.et_drive_backup);
        outcome();
        byte[] current = Files.readAllBytes(db.toPath());

        click(R.id.et_restore_backup);
        rows = backupRows();
        // The backup is deleted directly on the server under another token, while the list still
        // shows its row.
        HttpURLConnection delete = (HttpURLConnection) new URL(drive.rootUrl() + "drive/v3/files/" + drive.files().get(0).id).openConnection();
        delete.setRequestMethod("DELETE");
        delete.setRequestProperty("Authorization", "Bearer other-device");
        assertEquals(204, delete.getResponseCode());
        rows.getChildAt(0).findViewById(R.id.imageRestore).performClick();

        // The download fails with the server's 404 message as the toast; because the file is
        // written only after a full download, the local database is unchanged.
        assertTrue(outcome().startsWith("404 Not Found"));
        assertArrayEquals(current, Files.readAllBytes(db.toPath()));
    }

    @Test
    public void failedSignInShowsItsErrorAndUploadsNothing() {
        tapSigningIn(R.id.et_drive_backup, new Intent());
        assertEquals("Google sign in failed, Try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(0, drive.files().size());
    }

    @Test
    public void deniedStoragePermissionOffersTheSettingsScreenInsteadOfSignIn() {
        click(R.id.et_drive_backup);
        // Without granted permissions the click starts the Dexter prompt activity, which is built
        // from that intent so the request can be answered.
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(null, next.getComponent()); // the system prompt, no sign-in
        }
        // The denial dialog offers a GOTO SETTINGS button, found among the visible texts of its
        // window.
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("GOTO SETTINGS"));
    }
}
