/*
 * Covers stock out: recording a sale from the dashboard, picking an item from the current stock
 * list, the per-row popup actions and editing a stock item, checked against the purchase and sales
 * tables. Results between activities are passed by hand as in the stock-in tests: capture the
 * intent, build the picker from it, act, then feed its result back to the paused form. buy seeds
 * purchases with fixed prices and a fixed date, so texts like "B.P: 80.00" and the shown date come
 * from buy rather than from the UI.
 */
package com.fendeto.stockinventorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeto.stockinventorymanager.data.database.AppDatabase;
import com.fendeto.stockinventorymanager.data.model.Purchase;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockActivity;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Stock out and current stock. */
public class StockOutTest extends AppTest {

    @Test
    public void saleFromTheDashboardIsRecordedAndRaisesTheSoldCount() {
        // Cola is inserted first, then Fanta; the list is expected to show Fanta above Cola.
        buy("Cola", 3, "Fanta", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.findViewById(R.id.stock_out) != null);
        click(home, R.id.stock_out);
        ActivityController<SalesActivity> form =
                Robolectric.buildActivity(SalesActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SalesActivity sale = form.get();

        click(sale, R.id.et_name);
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        form.pause();
        CurrentStockActivity stock = Robolectric.buildActivity(CurrentStockActivity.class, pick).setup().get();
        RecyclerView rows = shownRows(stock);
        // Each row shows name, buying price with two decimals, date and "R:" with the remaining
        // count, 3 for Cola and 1 for Fanta with nothing sold.
        assertEquals("Fanta\nB.P: 70.00\nMon, 14 Dec 2026\nR: 1\nCola\nB.P: 80.00\nMon, 14 Dec 2026\nR: 3\n",
                screenText(rows));
        // Position 1 is Cola, second in the shown order.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(stock.isFinishing());
        shadowOf(sale).receiveResult(pick, shadowOf(stock).getResultCode(), shadowOf(stock).getResultIntent());
        form.resume();
        assertEquals("Cola", ((TextView) sale.findViewById(R.id.et_name)).getText().toString());

        click(sale, R.id.et_sale_date);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) sale.getSupportFragmentManager()
                .findFragmentByTag("services")).getDialog();
        // Zero-based month 11 appears as Dec in the stored sale date.
        picker.updateDate(2026, 11, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sale.findViewById(R.id.et_sales_price)).setText("120");
        click(sale, R.id.btn_record_sales);
        await(() -> " Successful ".equals(ShadowToast.getTextOfLatestToast()));
        // The product_name column holds 1, Cola's purchase id; quantity 1 and customer "Sales" are
        // stored though not typed.
        assertEquals("1|120|1|Tue, 15 Dec 2026|Sales|\n",
                rows("SELECT product_name, sale_price, sale_quantity, sale_date, customer_name FROM sales"));
        // Only the sold Cola row's count goes up.
        assertEquals("Cola|1|\nFanta|0|\n", rows("SELECT purchase_name, sold_items FROM purchase"));
        assertEquals("Stock Out\nRecord sale\n", screenText(sale.getWindow().getDecorView()));
    }

    @Test
    public void theSaleActionPrefillsTheFormAndTheSoldOutItemLeavesTheList() {
        buy("Cola", 3, "Fanta", 1);
        CurrentStockActivity stock = Robolectric.buildActivity(CurrentStockActivity.class).setup().get();
        RecyclerView rows = shownRows(stock);
        // Position 0 is Fanta; its imageMore view opens the popup menu.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageMore).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_sale, 0);
        SalesActivity sale = Robolectric.buildActivity(SalesActivity.class,
                shadowOf(stock).getNextStartedActivity()).setup().get();
        assertEquals("Fanta", ((TextView) sale.findViewById(R.id.et_name)).getText().toString());

        ((EditText) sale.findViewById(R.id.et_sales_price)).setText("90");
        click(sale, R.id.btn_record_sales);
        await(() -> " Successful ".equals(ShadowToast.getTextOfLatestToast()));
        // Fanta's single unit is now sold, leaving none remaining.
        assertEquals("Cola|0|\nFanta|1|\n", rows("SELECT purchase_name, sold_items FROM purchase"));
        // Fanta leaves the list once nothing remains; the list is laid out again before its text
        // is read.
        await(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        assertEquals("Cola\nB.P: 80.00\nMon, 14 Dec 2026\nR: 3\n", screenText(rows));
    }

    @Test
    public void aStockItemIsEdited() {
        buy("Cola", 3, "Fanta", 1);
        CurrentStockActivity stock = Robolectric.buildActivity(CurrentStockActivity.class).setup().get();
        RecyclerView rows = shownRows(stock);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageMore).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_edit, 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The dialog opens with Cola's name, quantity 3 and price 80.
        assertEquals("Edit item\nCola\n3\n80\nSave\n", screenText(edit.getWindow().getDecorView()));
        ((EditText) edit.findViewById(R.id.et_quantity)).setText("2.5");
        edit.findViewById(R.id.btn_add_purchase).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Price and quantity must be whole numbers".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) edit.findViewById(R.id.et_quantity)).setText("5");
        ((EditText) edit.findViewById(R.id.et_price)).setText("85");
        edit.findViewById(R.id.btn_add_purchase).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Cola now has quantity 5 and price 85 with nothing sold; Fanta is unchanged.
        assertEquals("Cola|5|0|85|\nFanta|1|0|70|\n",
                rows("SELECT purchase_name, purchase_quantity, sold_items, purchase_price FROM purchase"));
        // Remaining is 5 - 0 = 5 once the list refreshes.
        await(() -> screenText(rows).contains("R: 5"));
    }

    @Test
    public void aPickedDateStaysWhenTheItemIsPickedAfterIt() {
        buy("Cola", 3);
        ActivityController<SalesActivity> form = Robolectric.buildActivity(SalesActivity.class).setup();
        SalesActivity sale = form.get();
        click(sale, R.id.et_sale_date);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) sale.getSupportFragmentManager()
                .findFragmentByTag("services")).getDialog();
        picker.updateDate(2026, 11, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        click(sale, R.id.et_name);
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        form.pause();
        // The result is built by hand with Cola's id, name, remaining and sold counts, so no stock
        // list is shown.
        shadowOf(sale).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("product_id", 1)
                .putExtra("product_name", "Cola").putExtra("product_remains", 3L).putExtra("product_sold", 0L));
        form.resume();
        // Picking the item must leave the chosen date in place.
        assertEquals("Tue, 15 Dec 2026", ((TextView) sale.findViewById(R.id.et_sale_date)).getText().toString());
    }

    @Test
    public void anEmptyFieldOrACancelledPickRecordsNothing() {
        buy("Cola", 3);
        SalesActivity sale = Robolectric.buildActivity(SalesActivity.class).setup().get();
        ((EditText) sale.findViewById(R.id.et_sales_price)).setText("120");
        click(sale, R.id.btn_record_sales);
        // No item is chosen yet, so the sale is refused.
        assertEquals("Field(s) cannot be empty", ShadowToast.getTextOfLatestToast());

        click(sale, R.id.et_name);
        // A cancelled pick with no intent shows a toast and records nothing.
        shadowOf(sale).receiveResult(shadowOf(sale).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals("No item found ..", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows("SELECT * FROM sales"));
        // Cola's sold count is untouched by both refusals.
        assertEquals("Cola|0|\n", rows("SELECT purchase_name, sold_items FROM purchase"));
    }

    /** Stores purchases in category 1 as name, quantity pairs. */
    private static void buy(Object... items) {
        Single.fromCallable(() -> {
            // Reads pairs, so the item count must be even and each second item an Integer, or the
            // index or the cast throws.
            for (int i = 0; i < items.length; i += 2) {
                Purchase purchase = new Purchase();
                purchase.setName((String) items[i]);
                purchase.setCategoly_id(1);
                purchase.setQuantity((Integer) items[i + 1]);
                // Cola costs 80 and every other name 70, the prices the list and edit dialog show.
                purchase.setPrice(items[i].equals("Cola") ? 80 : 70);
                // A fixed date string keeps the expected list texts the same on every run.
                purchase.setDate("Mon, 14 Dec 2026");
                AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).purchaseDao().insertPurchase(purchase);
            }
            return items;
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Waits for the adapter to be set, then lays out the rows so view holders and screen text are
     * there; the activity must contain R.id.recyclerView.
     */
    private static RecyclerView shownRows(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null);
        layout(rows);
        return rows;
    }
}
