/*
 * Exercises stock in with the purchase form, the category list and the barcode scanner, checking
 * the UI and the Room tables. Flows between activities are driven by hand: the intent passed to
 * startActivityForResult is captured, the target activity is built from it, the user action is
 * played there, and the target's result code and intent are fed back to the form with
 * receiveResult while the form is paused. Seed data is inserted on an io thread and blocked on, so
 * rows exist before an activity queries them. Stored rows are read back with rows, whose expected
 * strings join columns with | and end each row with a newline.
 */
package com.fendeto.stockinventorymanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeto.stockinventorymanager.data.database.AppDatabase;
import com.fendeto.stockinventorymanager.data.model.Product;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListActivity;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.karumi.dexter.DexterActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stock in, categories and the barcode into the purchase name. */
public class StockInTest extends AppTest {

    @Test
    public void purchaseFromTheDashboardIsStoredWithThePickedCategoryAndToday() {
        // Inserted in order into a fresh table, so Rice gets id 2, which is the 2 in the expected
        // purchase row.
        addCategories("Drinks", "Rice");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.findViewById(R.id.stock_in) != null);
        click(home, R.id.stock_in);
        ActivityController<PurchaseActivity> form =
                Robolectric.buildActivity(PurchaseActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        PurchaseActivity purchase = form.get();
        // Formatted with the same pattern and default locale as the form's date field, which is
        // expected to start at today.
        String today = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, text(purchase, R.id.et_date));

        click(purchase, R.id.et_category);
        Intent pick = shadowOf(purchase).getNextStartedActivityForResult().intent;
        // Paused as it would be while the list activity covers it.
        form.pause();
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Laid out first because findViewHolderForAdapterPosition only finds holders for views
        // already laid out and would return null.
        layout(rows);
        // Position 1 is Rice, the second inserted category.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        shadowOf(purchase).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        form.resume();
        assertEquals("Rice", text(purchase, R.id.et_category));

        ((EditText) purchase.findViewById(R.id.et_name)).setText("Basmati 5kg");
        ((EditText) purchase.findViewById(R.id.et_price)).setText("1200");
        click(purchase, R.id.btn_add_purchase);
        await(() -> "Stock Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Quantity 1 and sold 0 are stored though only name and price were typed; category 2 comes
        // from the picked Rice row.
        assertEquals("Basmati 5kg|2|1|0|1200|" + today + "|\n",
                rows("SELECT purchase_name, categoly_id, purchase_quantity, sold_items, purchase_price, purchase_date FROM purchase"));
        assertEquals("Stock In\nAdd\n", screenText(purchase.getWindow().getDecorView()));
    }

    @Test
    public void aPickedDateStaysWhenTheCategoryIsPickedAfterIt() {
        ActivityController<PurchaseActivity> form = Robolectric.buildActivity(PurchaseActivity.class).setup();
        PurchaseActivity purchase = form.get();
        click(purchase, R.id.et_date);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) purchase.getSupportFragmentManager()
                .findFragmentByTag("services")).getDialog();
        // DatePicker months are zero-based, so 11 comes back as Dec in the field.
        picker.updateDate(2026, 11, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        click(purchase, R.id.et_category);
        Intent pick = shadowOf(purchase).getNextStartedActivityForResult().intent;
        form.pause();
        // The result carries the extras the list returns, category_id and category_name, so no
        // list needs to be built.
        shadowOf(purchase).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("category_id", 2).putExtra("category_name", "Rice"));
        form.resume();
        // The category result must leave the picked date in place.
        assertEquals("Tue, 15 Dec 2026", text(purchase, R.id.et_date));
    }

    @Test
    public void aPurchaseWithAnEmptyFieldOrAPriceBeyondAnIntIsRefusedAndNothingStored() {
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        ((EditText) purchase.findViewById(R.id.et_category)).setText("Drinks");
        ((EditText) purchase.findViewById(R.id.et_price)).setText("80");
        click(purchase, R.id.btn_add_purchase);
        // The name is still empty, so nothing is saved.
        assertEquals("Field(s) cannot be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) purchase.findViewById(R.id.et_name)).setText("Cola");
        ((EditText) purchase.findViewById(R.id.et_price)).setText("3000000000");
        click(purchase, R.id.btn_add_purchase);
        assertEquals("Price must be a whole number", ShadowToast.getTextOfLatestToast());
        // An empty string means neither attempt stored a row.
        assertEquals("", rows("SELECT * FROM purchase"));
    }

    @Test
    public void categoriesAreAddedFilteredAndEdited() {
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        // The empty third name checks the refusal inside the same loop as the two accepted adds.
        for (String name : new String[]{"Drinks", "Rice", ""}) {
            click(list, R.id.btn_add);
            Dialog form = ShadowDialog.getLatestDialog();
            ((EditText) form.findViewById(R.id.et_name)).setText(name);
            ((EditText) form.findViewById(R.id.et_desc)).setText("bags");
            form.findViewById(R.id.btn_add_product).performClick();
            // The toast is reset after each pass so this waits for the current add's toast, not
            // the previous one.
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(name.isEmpty() ? "Field(s) cannot be empty" : "Category Added Successfully",
                    ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        ((EditText) list.findViewById(R.id.et_search)).setText("RIC");
        await(() -> rows.getAdapter().getItemCount() == 1);

        layout(rows);
        // The row's more_options view opens a popup menu, and performIdentifierAction picks its
        // edit item as a tap would.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_options).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_edit, 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Rice", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Brown rice");
        edit.findViewById(R.id.btn_add_product).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The row is renamed in place: still two rows, description kept.
        assertEquals("Drinks|bags|\nBrown rice|bags|\n", rows("SELECT product_name, p_desc FROM products"));
        // The "RIC" filter is still in the search box and "Brown rice" matches it, so one row
        // stays.
        await(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        assertEquals("Brown rice\nbags\n", screenText(rows));
    }

    @Test
    public void theScannerAsksForTheCameraThenFillsTheNameOrLeavesItWhenRefused() {
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        ((EditText) purchase.findViewById(R.id.et_name)).setText("Rice");
        // Refused: a toast is shown and the typed name stays.
        scan(purchase, PackageManager.PERMISSION_DENIED, null);
        assertEquals("Camera permission is needed to scan a barcode", ShadowToast.getTextOfLatestToast());
        assertEquals("Rice", text(purchase, R.id.et_name));

        // Granted: the scanned text replaces the typed name.
        scan(purchase, PackageManager.PERMISSION_GRANTED, "5012345678900");
        assertEquals("5012345678900", text(purchase, R.id.et_name));
    }

    /** Opens the scanner from the form, answers its camera prompt and decodes the barcode if granted. */
    private static void scan(PurchaseActivity purchase, int grant, String barcode) {
        click(purchase, R.id.inputBarcode);
        // The scanner is opened for a result, so its intent is the one receiveResult later needs.
        Intent scan = shadowOf(purchase).getNextStartedActivityForResult().intent;
        BarcodeActivity scanner = Robolectric.buildActivity(BarcodeActivity.class, scan).setup().get();
        // The permission prompt is read from the application's started activities, not the form's.
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Only the camera permission is asked for.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // Granted in the shadow application before the result is delivered, so later
            // permission checks agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // The request code is echoed back so the answer matches the request.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        shadowOf(Looper.getMainLooper()).idle();
        // A refused scan passes null, so no barcode is decoded, yet the scanner must still finish
        // below.
        if (barcode != null) {
            // The zxing Result's text is what the form is expected to take; the format and missing
            // image data do not matter to it.
            scanner.barcodeResult(new BarcodeResult(new Result(barcode, null, null, BarcodeFormat.QR_CODE), null));
        }
        assertTrue(scanner.isFinishing());
        shadowOf(purchase).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * Inserts one Product per name with only its name set, on the io scheduler, and blocks until
     * done so the categories exist before an activity reads them.
     */
    private static void addCategories(String... names) {
        Single.fromCallable(() -> {
            for (String name : names) {
                Product product = new Product();
                product.setP_name(name);
                AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).productDao().insertAll(product);
            }
            return names;
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
